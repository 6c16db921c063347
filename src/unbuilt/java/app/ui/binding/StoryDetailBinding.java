/*
 * Abstract binding for a story detail layout that keeps a title text view, a root view and a
 * nullable story. StoryHeaderBinding implements setStory and binds the story's publication date
 * into titleView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravevan.domain.model.newStory.NewStory;

public abstract class StoryDetailBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final TextView titleView;
    public final View rootView;
    /**
     * Written by setStory implementations and may be null; the header subclass reads it when
     * binding.
     */
    public NewStory story;
    public StoryDetailBinding(DataBindingComponent component, View view, View rootView, TextView titleView) {
        // Passes 0 local fields, so no observable is tracked for this binding.
        super(component, view, 0);
        this.rootView = rootView;
        this.titleView = titleView;
    }

    public abstract void setStory(@Nullable NewStory story);
}
