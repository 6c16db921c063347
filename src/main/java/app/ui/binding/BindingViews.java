/*
 * Holds a root ConstraintLayout, a title TextView and an icon ImageView as final public fields,
 * each set once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindingViews {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ImageView iconView;

    public BindingViews(@NonNull ConstraintLayout root, TextView title, ImageView icon) {
        this.rootLayout = root;
        this.titleView = title;
        this.iconView = icon;
    }
}
