/*
 * Implements g_2's onSuccess by dispatching on the kind fixed at construction; the target's type
 * must match that kind or the cast fails when the callback fires.
 */
package app.callbacks;

import Ad.g_2;

import completion.Completer;

// Shared success listener; kind selects which target handles the result.
public final class ForwardingCallback implements g_2 {
    public final int kind;
    public final Object target;

    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0:
                {
                    ((ResultHandler) target).invoke(result);
                    return;
                }
            // Every kind other than 0 lands here; the result is dropped and the Completer target
            // is completed with null.
            default:
                {
                    ((Completer) target).complete(null);
                    return;
                }
        }
    }
}
