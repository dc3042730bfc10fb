/*
 * Handles a keyboard action by calling f on the stored focus manager, with 6 when variant is 0 and
 * with 5 for any other value.
 */
package app.melredex;

public final class KeyboardMoveAction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final k0.i_2 focusManager;

    public KeyboardMoveAction(k0.i_2 focusManager, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object scope) {
        int variant = this.variant;
        J.d0_2 keyboardScope = (J.d0_2) scope;

        switch (variant) {
            case 0:
                K3.k_2.e(keyboardScope, "$this$KeyboardActions");
                ((k0.j_2) this.focusManager).f(6);
                return w3.z_2.a;
            default:
                K3.k_2.e(keyboardScope, "$this$KeyboardActions");
                ((k0.j_2) this.focusManager).f(5);
                return w3.z_2.a;
        }
    }
}
