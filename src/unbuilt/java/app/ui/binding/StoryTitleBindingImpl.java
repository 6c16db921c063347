/*
 * Copies the title of the story held by StoryTitleBinding into titleView once setStory marks the
 * binding dirty. It takes its TextView as a constructor argument instead of from a slot array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravevan.domain.model.newStory.NewStory;

import k2.a_2;

public final class StoryTitleBindingImpl extends StoryTitleBinding {

    /**
     * Starts at 0, not -1 or 2, so executeBindings() reaches titleView only after setStory sets
     * bit 1.
     */
    public long dirtyFlags;

    public StoryTitleBindingImpl(DataBindingComponent component, View view, TextView textView) {
        super(component, view, textView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewStory newStory = this.story;
        // A null story yields null: setStory(null) sets bit 1, and 1 & 3 = 1, so a_2.a still runs
        // and receives null for titleView.
        String newStoryGetTitle = ((dirtyFlags & 3) == 0 || newStory == null) ? null : newStory.title;
        if ((dirtyFlags & 3) != 0) {
            a_2.a(this.titleView, newStoryGetTitle);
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
        // The story is written before bit 1 is set, so an executeBindings() that clears that bit
        // reads this story.
        this.story = story;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        v();
        H();
    }
}
