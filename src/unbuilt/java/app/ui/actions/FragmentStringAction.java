/*
 * Opens one of two fixed destinations by kind through the host controller of the target Fragment:
 * kind 0 casts it to DebugFragment, any other kind to SettingsFragment. Unlike the sibling
 * actions, the target is typed as Fragment and the constructor takes kind first.
 */
package app.ui.actions;

import androidx.fragment.app.Fragment;

import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.setting.SettingsFragment;

import destinations.Destinations;

import lk.E_2;

import navigation.Hosts;

// Shared action body; kind selects the case.
public final class FragmentStringAction implements yk.a_2 {
    public final int kind;
    public final Fragment target;

    public FragmentStringAction(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Fragment target = this.target;
        switch (kind) {
            case 0:
                {
                    Destinations.open(2131361896, Hosts.of((DebugFragment) target).controller());
                    return E_2.a;
                }
            default:
                {
                    Destinations.open(2131361880, Hosts.of((SettingsFragment) target).controller());
                    return E_2.a;
                }
        }
    }
}
