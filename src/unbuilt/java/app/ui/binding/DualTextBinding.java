/*
 * Abstract binding for a layout with a primary and a secondary TextView, kept as final public
 * fields; it passes zero observed local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public DualTextBinding(DataBindingComponent component, View view,
                           TextView primaryText, TextView secondaryText) {
        super(component, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
