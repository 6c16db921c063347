/*
 * Binds a footer layout whose only view passed to StoryFooterBindingBase is the plain View in slot
 * 2 of the array returned by G. The root ConstraintLayout in slot 0 only has its tag cleared. No
 * data is read by this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class StoryFooterBinding extends StoryFooterBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The -1 set here is overwritten with 1 in the private constructor, since initializers run
     * right after the super call. From then on hasPendingBindings() returns true until
     * executeBindings() runs.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(2131362806, 1);
        VIEW_IDS.put(2131362268, 2);
    }

    public StoryFooterBinding(DataBindingComponent component, View view) {
        this(component, view, G(view, 3, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private StoryFooterBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        I(view);
        synchronized (this) {
            // Only bit 1 is used here; executeBindings() clears it without reading any value.
            dirtyFlags = 1;
        }
        H();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
