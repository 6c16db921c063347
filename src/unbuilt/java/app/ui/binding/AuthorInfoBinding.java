/*
 * Abstract binding holder for an author info layout that keeps three views: the name text, an
 * optional avatar binder and an info view. It declares no bindable variables, and its subclass
 * supplies all three from its mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import avatar.AvatarBinder;

public abstract class AuthorInfoBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final TextView nameText;
    /**
     * Null when the included avatar layout is absent from the inflated view.
     */
    public final AvatarBinder avatar;
    public final View infoView;

    public AuthorInfoBinding(DataBindingComponent component, View view,
                             AvatarBinder avatar, TextView nameText, View infoView) {
        // Passes 0 observable local fields to the library base, the same value as
        // LOCAL_FIELD_COUNT.
        super(component, view, 0);
        this.avatar = avatar;
        this.nameText = nameText;
        this.infoView = infoView;
    }

}
