package app.ui.binding;

import android.view.View;

import j2.d_2;

public abstract class ItemBindingBase extends d_2 {

    /**
     * Takes an untyped component, unlike its siblings, and forwards localFieldCount unchanged.
     */
    public ItemBindingBase(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
