/*
 * Performs one of two actions by kind: kind 0 opens a fixed destination through the DebugFragment
 * host's controller, and any other kind runs the NavActivity's pending callback. Both cases return
 * E_2.a.
 */
package app.ui.actions;

import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.navigation.NavActivity;

import common.Callback;

import destinations.Destinations;

import lk.E_2;

import navigation.Hosts;

// Shared action body; kind selects the case.
public final class DebugNavigationAction implements yk.a_2 {
    public final int kind;
    public final Object target;

    public DebugNavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Destinations.open(2131361862, Hosts.of((DebugFragment) target).controller());
                    return E_2.a;
                }
            default:
                {
                    Callback callback = ((NavActivity) target).pendingCallback;
                    // pendingCallback may be null; the action then does nothing but still returns
                    // E_2.a.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return E_2.a;
                }
        }
    }
}
