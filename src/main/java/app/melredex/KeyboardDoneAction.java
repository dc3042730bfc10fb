/*
 * Handles a keyboard action: it runs the onDone callback when one was given and otherwise hands
 * the stored focus manager to k0.i_2.a.
 */
package app.melredex;

public final class KeyboardDoneAction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onDone;
    public final k0.i_2 focusManager;

    public KeyboardDoneAction(kotlin.jvm.functions.Function0 onDone, k0.i_2 focusManager, int variant) {
        this.variant = variant;
        this.onDone = onDone;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object scope) {
        int variant = this.variant;
        J.d0_2 keyboardScope = (J.d0_2) scope;
        // Both switch branches do the same work, so the value of variant has no effect on the
        // outcome.
        switch (variant) {
            case 0:
                {
                    // The scope is passed with its parameter name to K3.k_2.e before any action is
                    // taken; the scope itself is not used after that.
                    K3.k_2.e(keyboardScope, "$this$KeyboardActions");
                    kotlin.jvm.functions.Function0 onDone = this.onDone;
                    if (onDone != null) {
                        onDone.invoke();
                    } else {
                        k0.i_2.a(this.focusManager);
                    }

                    return w3.z_2.a;
                }
            default:
                {
                    K3.k_2.e(keyboardScope, "$this$KeyboardActions");
                    kotlin.jvm.functions.Function0 onDone = this.onDone;
                    if (onDone != null) {
                        onDone.invoke();
                    } else {
                        k0.i_2.a(this.focusManager);
                    }

                    return w3.z_2.a;
                }
        }
    }
}
