/*
 * Holds a profile layout's views as final public fields: a root ConstraintLayout, an AvatarView, a
 * MaterialButton and a name TextView. The constructor stores each of them unchanged, and only the
 * root is marked @NonNull.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.getstream.avatarview.AvatarView;

public final class ProfileViews {
    public final ConstraintLayout rootLayout;
    public final AvatarView avatarView;
    public final MaterialButton followButton;
    public final TextView nameText;

    public ProfileViews(@NonNull ConstraintLayout root, AvatarView avatarView,
                        MaterialButton followButton, TextView nameText) {
        this.rootLayout = root;
        this.avatarView = avatarView;
        this.followButton = followButton;
        this.nameText = nameText;
    }

}
