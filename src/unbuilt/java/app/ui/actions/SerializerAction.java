/*
 * Four actions by kind: kind 0 opens a fixed destination through the DebugFragment's controller,
 * kind 1 tests a D_2's a with D_2.v.c, kind 2 returns a List's size, and higher kinds collect the
 * descriptors of the type parameter serializers. Kinds 1 and 2 return a boxed Boolean and Integer.
 */
package app.ui.actions;

import U3.D_2;

import com.bravevan.myapplication.ui.debug.DebugFragment;

import destinations.Destinations;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.I_2;
import kotlinx.serialization.internal.J_2;

import lk.E_2;

import navigation.Hosts;

// Shared action body; kind selects the case.
public final class SerializerAction implements yk.a_2 {
    public final int kind;
    public final Object target;

    public SerializerAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        boolean matched = true;
        int i = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    Destinations.open(2131361878, Hosts.of((DebugFragment) target).controller());
                    return E_2.a;
                }
            case 1:
                {
                    String value = ((D_2) target).a;
                    // Yields false when a is null or c rejects it, otherwise matched, which is
                    // always true here.
                    return value == null || !D_2.v.c(value) ? false : matched;
                }
            case 2:
                return ((List) target).size();
            default:
                {
                    GeneratedSerializer serializer = ((J_2) target).b_4;
                    bl.c_2[] serializers;
                    ArrayList list;
                    // The assignment inside the condition runs only when serializer is non-null;
                    // two type parameter serializers give a list of two descriptors in the same
                    // order.
                    if (serializer != null && (serializers = serializer.typeParametersSerializers()) != null) {
                        list = new ArrayList<>(serializers.length);
                        int length = serializers.length;
                        for (; i < length; i++) {
                            list.add(serializers[i].getDescriptor());
                        }
                    } else {
                        list = null;
                    }
                    // I_2.b receives null when there is no serializer or no type parameter array.
                    return I_2.b(list);
                }
        }
    }
}
