/*
 * Runs one of five unrelated no-argument actions, chosen by kind, against a target whose type
 * depends on that kind; a mismatched pair fails with ClassCastException only when invoke runs. The
 * navigation and side-effect cases return E_2.a, while the regex and serializer cases return
 * computed values.
 */
package app.ui.actions;

import U3.D_2;

import com.bravevan.myapplication.compose.articles.home.HomeFragment;
import com.bravevan.myapplication.ui.debug.DebugFragment;

import destinations.Destinations;

import kotlin.text.RegexOption;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.J_2;
import kotlinx.serialization.internal.K_2;

import lk.E_2;

import navigation.Hosts;

// Shared action body; kind selects the case.
public final class DebugDialogAction implements yk.a_2 {
    public final int kind;
    public final Object target;

    public DebugDialogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Destinations.open(2131361872, Hosts.of((DebugFragment) target).controller());
                    return E_2.a;
                }
            case 1:
                {
                    String pattern = ((D_2) target).e;
                    // A null pattern yields null instead of a case-insensitive Hk.n_2 built from
                    // it.
                    return pattern != null ? new Hk.n_2(pattern, RegexOption.IGNORE_CASE) : null;
                }
            case 2:
                Hosts.of((HomeFragment) target).activity.finish();
                return E_2.a;
            case 3:
                {
                    ((yk.a_2) target).invoke();
                    return E_2.a;
                }
            // Every kind above 3 lands here; a null b_4 and a null childSerializers result both
            // fall through to K_2.a.
            default:
                {
                    GeneratedSerializer serializer = ((J_2) target).b_4;
                    bl.c_2[] serializers;
                    if (serializer != null) {
                        serializers = serializer.childSerializers();
                        if (serializers != null) {
                            return serializers;
                        }
                    }
                    serializers = K_2.a;
                    return serializers;
                }
        }
    }
}
