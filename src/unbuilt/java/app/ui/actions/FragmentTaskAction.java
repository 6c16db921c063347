/*
 * Three actions by kind: kind 0 shows the DebugFragment's progress dialog and refreshes its view
 * model, kind 1 builds a new L_2 from a y_2 target, and any other kind runs a wrapped yk.a_2. Only
 * kind 1 returns a new object; the other cases return E_2.a.
 */
package app.ui.actions;

import U3.L_2;
import U3.W_2;
import U3.y_2;

import android.content.Context;

import com.bravevan.myapplication.ui.debug.DebugFragment;

import lk.E_2;

// Shared action body; kind selects the case.
public final class FragmentTaskAction implements yk.a_2 {
    public final int kind;
    public final Object target;

    public FragmentTaskAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    DebugFragment fragment = (DebugFragment) target;
                    fragment.getProgressDialog().show();
                    fragment.getViewModel().refresh();
                    return E_2.a;
                }
            case 1:
                {
                    y_2 owner = (y_2) target;
                    W_2 provider = owner.b_4.s;
                    Context context = owner.a;
                    // Pairs the owner's a with the s taken from its b_4; a new L_2 is created on
                    // every call.
                    return new L_2(context, provider);
                }
            default:
                {
                    ((yk.a_2) target).invoke();
                    return E_2.a;
                }
        }
    }
}
