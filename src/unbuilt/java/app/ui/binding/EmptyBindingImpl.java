package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyBindingImpl extends ItemBindingBase {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nothing in this class sets a bit, so hasPendingBindings() returns false until the field is
     * set from outside.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362831, 1);
        VIEW_IDS.put(2131362272, 2);
    }

    public EmptyBindingImpl(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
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
