/*
 * Four actions by kind against a target whose type depends on that kind: call f on the
 * DebugFragment's list adapter, call t0 on a CustomAlertFragment or a PuzzlesFragment, or run a
 * wrapped yk.a_2. Every case returns E_2.a.
 */
package app.ui.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment;
import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.interest.help.CustomAlertFragment;

import lk.E_2;

// Shared action body; kind selects the case.
public final class FragmentAction implements yk.a_2 {
    public final int kind;
    public final Object target;

    public FragmentAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    RecyclerView.Adapter adapter = ((DebugFragment) target).getBinding().recyclerView.getAdapter();
                    // getAdapter returns null while no adapter is set on the RecyclerView; f is
                    // then skipped.
                    if (adapter != null) {
                        adapter.f();
                    }
                    return E_2.a;
                }
            case 1:
                {
                    ((CustomAlertFragment) target).t0();
                    return E_2.a;
                }
            case 2:
                {
                    ((yk.a_2) target).invoke();
                    return E_2.a;
                }
            // Kinds 3 and above all go here, so the target must then be a PuzzlesFragment.
            default:
                ((PuzzlesFragment) target).t0();
                return E_2.a;
        }
    }
}
