/*
 * Binds an author-info layout from one array of views returned by G: slot 0 is the root
 * ConstraintLayout, and slot 1 is the root of an included avatar layout, passed through
 * AvatarBinder.bind or given as null when absent. Slot 2 is a TextView and slot 3 a plain View. No
 * data variable is read, so executeBindings() only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import avatar.AvatarBinder;

public final class AuthorInfoBindingImpl extends AuthorInfoBinding {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Field initializers run right after the super call, so this -1 is replaced by 2 before the
     * private constructor returns.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(2131362610, 1);
        VIEW_IDS.put(2131362810, 2);
        VIEW_IDS.put(2131362893, 3);
    }

    public AuthorInfoBindingImpl(DataBindingComponent component, View view) {
        this(component, view, G(view, 4, VIEW_IDS));
    }

    // Receives the views mapped once from the layout; the included avatar layout may be absent.
    private AuthorInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, bindings[1] != null ? AvatarBinder.bind((View) bindings[1]) : null,
                (TextView) bindings[2],
                (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        I(view);
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings() true until the first executeBindings(); nothing is
            // bound from it.
            dirtyFlags = 2;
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
