package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import j2.b;
import j2.d_2;

/**
 * Unlike its siblings, this class declares no LOCAL_FIELD_COUNT constant, yet it passes 0 to the
 * base.
 */
public abstract class DualTextBinding extends d_2 {
    public final TextView primaryText;
    public final TextView secondaryText;
    public DualTextBinding(b component, View view,
                           TextView primaryText, TextView secondaryText) {
        super(component, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
