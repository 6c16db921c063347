package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bravevan.domain.model.newStory.NewStory;

import k2.a_2;

public final class StoryHeaderBinding extends StoryDetailBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 lasts only until the constructor body replaces it with 2.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(2131362268, 2);
    }

    public StoryHeaderBinding(DataBindingComponent component, View view) {
        // Count 3 is one more than the highest bindings index read below (2).
        this(component, view, G(view, 3, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private StoryHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        I(view);
        synchronized (this) {
            // Bit 2 marks the first pass: 2 & 3 = 2, so executeBindings() calls a_2.a on the title
            // view even before any story is set, passing null.
            dirtyFlags = 2;
        }
        H();
    }

    @Override
    public final void executeBindings() {
        // Copy and clear under one lock so a bit set by setStory during the pass is kept for the
        // next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewStory story = this.story;
        // The date is looked up only when bit 1 or 2 is pending and a story is set; otherwise null
        // goes to the title view.
        String storyGetPublicationDate = ((dirtyFlags & 3) == 0 || story == null) ? null : story.getPublicationDate(this.A.getContext());
        if ((dirtyFlags & 3) != 0) {
            a_2.a(this.titleView, storyGetPublicationDate);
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
        // The story is stored before bit 1 is set, so an executeBindings() that sees the bit also
        // reads this story.
        this.story = story;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        v();
        H();
    }
}
