/*
 * Concrete binding for a container layout that holds a Compose view, two frame layouts and a text
 * view, all handed straight to its base. No model value is bound. executeBindings() only resets
 * the dirty-flag word, and hasPendingBindings() tests that same word under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public final class ComposeContainerBinding extends ComposeContainerBindingBase {
    /**
     * Maps each view's resource id to its slot in a bindings array, slots 1 to 5 here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, and this class only ever writes 0 to it, so hasPendingBindings() reports true
     * only if a bit is set elsewhere.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131361941, 1);
        VIEW_IDS.put(2131362060, 2);
        VIEW_IDS.put(2131362817, 3);
        VIEW_IDS.put(2131362223, 4);
        VIEW_IDS.put(2131362059, 5);

    }

    public ComposeContainerBinding(DataBindingComponent component, View view, ComposeView composeView, FrameLayout forErrorContainer, FrameLayout progress, AppCompatTextView errorTextView) {
        super(component, view, composeView, forErrorContainer, progress, errorTextView);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock that hasPendingBindings() also takes stops a reader from seeing
        // a half-finished reset.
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
