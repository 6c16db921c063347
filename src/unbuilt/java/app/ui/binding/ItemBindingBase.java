/*
 * Abstract ViewDataBinding base that forwards its component, root view and local field count
 * unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    public ItemBindingBase(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
