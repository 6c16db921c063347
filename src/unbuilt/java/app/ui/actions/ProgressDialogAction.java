/*
 * Four actions by kind: kind 0 builds, without showing, a loading ProgressDialog on m0(), kind 1
 * wraps a D_2 pattern in Hk.n_2, kind 2 navigates a BaseScreen host with an empty string, and
 * higher kinds open a fixed destination through the SettingsFragment's controller.
 */
package app.ui.actions;

import U3.D_2;

import android.app.ProgressDialog;

import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.setting.SettingsFragment;

import destinations.Destinations;

import lk.E_2;

import navigation.Hosts;

import screens.BaseScreen;

// Shared action body; kind selects the case.
public final class ProgressDialogAction implements yk.a_2 {
    public final int kind;
    public final Object target;

    public ProgressDialogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ProgressDialog dialog = new ProgressDialog(((DebugFragment) target).m0());
                    // Style 0 is the spinner style; with indeterminate progress and outside
                    // touches not cancelling it, the dialog stays up until code dismisses it.
                    dialog.setProgressStyle(0);
                    dialog.setTitle("Loading");
                    dialog.setMessage("Loading. Please wait...");
                    dialog.setIndeterminate(true);
                    dialog.setCanceledOnTouchOutside(false);
                    return dialog;
                }
            case 1:
                {
                    String pattern = ((D_2) target).n;
                    // Unlike the case in DebugDialogAction, no regex option is passed; a null
                    // pattern returns null.
                    return pattern != null ? new Hk.n_2(pattern) : null;
                }
            case 2:
                Hosts.of((BaseScreen) target).navigate("");
                return E_2.a;
            default:
                {
                    Destinations.open(2131361865, Hosts.of((SettingsFragment) target).controller());
                    return E_2.a;
                }
        }
    }
}
