/*
 * Binds a layout whose root ConstraintLayout holds one TextView, taken from slot 1 of the array
 * returned by G and handed to StoryTextBinding. No variable is bound, and executeBindings()
 * touches no view and only resets the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SimpleTextBinding extends StoryTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Field initializers run right after the super call, so this -1 is replaced by 2 before the
     * private constructor returns.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(2131362810, 1);
    }

    public SimpleTextBinding(DataBindingComponent component, View view) {
        this(component, view, G(view, 2, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private SimpleTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        I(view);
        synchronized (this) {
            // Set to 2 so hasPendingBindings() reports true until the first executeBindings()
            // clears it.
            dirtyFlags = 2;
        }
        H();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
