/*
 * Binds a story card: the constructor casts ten slots of the array returned by G to the views
 * StoryCardBinding expects, and executeBindings() copies a NewStory into three of them. setStory
 * stores the story, sets dirty bit 1, then calls v() and H(). The constructor sets bit 2, so the
 * first pass runs even before any story is set. Reading and clearing the flags under the lock lets
 * a later setStory mark the card dirty again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bravevan.domain.model.newStory.NewStory;

import image.ImageBindings;
import k2.a_2;

public final class StoryCardBindingImpl extends StoryCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(2131362355, 4);
        VIEW_IDS.put(2131362610, 5);
        VIEW_IDS.put(2131362787, 6);
        VIEW_IDS.put(2131362269, 7);
        VIEW_IDS.put(2131362815, 8);
        VIEW_IDS.put(2131362800, 9);
        VIEW_IDS.put(2131362337, 10);
    }

    public StoryCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, G(view, 11, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private StoryCardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (ImageView) bindings[7],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[10], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[5],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[3]);
        // Only the root and the three views bound in executeBindings() have their tags cleared.
        bookmarkIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        authorText.setTag(null);
        summaryText.setTag(null);
        I(view);
        synchronized (this) {
            dirtyFlags = 2;
        }
        H();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The story is read after the flags are taken, and setStory writes it before setting bit
        // 1, so a pass that sees the bit also sees that story.
        NewStory story = this.story;
        // All three values stay null when story is null, so the views receive null instead of
        // keeping older values.
        String storyIcon = null;
        String storyAuthor = null;
        String storySummary = null;
        if ((dirtyFlags & 3) != 0) {
            if (story != null) {
                storyIcon = story.imageUrl;
                // The author text view is filled from the story's title, not from an author field.
                storyAuthor = story.title;
                storySummary = story.summary;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Example: setStory(s) leaves dirtyFlags at 1, and 1 & 3 = 1, so s's image URL, title
            // and summary reach the three views. With no pending change the mask gives 0 and no
            // view is touched.
            ImageBindings.loadImage(this.bookmarkIcon, storyIcon);
            a_2.a(this.authorText, storyAuthor);
            a_2.a(this.summaryText, storySummary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStory(@Nullable NewStory story) {
        this.story = story;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        v();
        H();
    }
}
