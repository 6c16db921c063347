/*
 * Fills DualTextBinding's two text views from slots 1 and 2 of the array returned by G. The
 * constructor clears the tags of the root and both text views and sets bit 2, so the first
 * executeBindings() passes null for both views to a_2.a.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import k2.a_2;

public final class DualTextBindingImpl extends DualTextBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(2131362318, 3);
        VIEW_IDS.put(2131362319, 4);
        VIEW_IDS.put(2131362231, 5);
        VIEW_IDS.put(2131362815, 6);
    }

    public DualTextBindingImpl(DataBindingComponent component, View view) {
        this(component, view, G(view, 7, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private DualTextBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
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
        // Example: after construction dirtyFlags is 2, and 2 & 3 = 2, so both calls run once. A
        // second call reads 0, and 0 & 3 = 0, so it skips them.
        if ((dirtyFlags & 3) != 0) {
            a_2.a(this.primaryText, null);
            a_2.a(this.secondaryText, null);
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
}
