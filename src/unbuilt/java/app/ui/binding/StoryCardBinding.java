/*
 * Abstract binding for a story card that keeps nine views and one bindable story.
 * StoryCardBindingImpl fills in the views and implements setStory. There, setStory stores the
 * story, sets dirty bit 1 and asks for a rebind. executeBindings() then reads this story field and
 * pushes its image URL, title and summary into bookmarkIcon, authorText and summaryText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravevan.domain.model.newStory.NewStory;

/**
 * Card views plus the bound story; the subclass fills them from bindings slots 1 to 10, and slot 6
 * is not read.
 */
public abstract class StoryCardBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final ImageView thumbnail;
    public final AppCompatImageView bookmarkIcon;
    public final LinearLayout footer;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView authorText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView summaryText;
    /**
     * Set only through setStory; when null, the subclass sends null to the bookmark icon, author
     * and summary views.
     */
    public NewStory story;

    /**
     * The views arrive already cast from the subclass's bindings array. Their slot order there
     * differs from this parameter order, so check both sides before reordering anything.
     */
    public StoryCardBinding(DataBindingComponent component, View view, ImageView thumbnail, AppCompatImageView bookmarkIcon,
                            LinearLayout footer, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
                            AppCompatTextView titleText, AppCompatTextView authorText,
                            AppCompatTextView dateText, AppCompatTextView summaryText) {
        // Passes 0 observable local fields, since the story is a plain field rather than an
        // observable, and rebinds are driven by setStory's dirty bit.
        super(component, view, 0);
        this.thumbnail = thumbnail;
        this.bookmarkIcon = bookmarkIcon;
        this.footer = footer;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.summaryText = summaryText;
    }

    /**
     * A null story is accepted, and the next pass then sends null to all three bound views.
     */
    public abstract void setStory(@Nullable NewStory story);
}
