package app.wallet.ui3;

/**
 * onValueChange of a toggleable row: the new value is not needed, the row's action decides what
 * a tap does, so every call just runs the action.
 */
public final class ActionInvoker implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 action;
    public final int variant;

    public ActionInvoker(kotlin.jvm.functions.Function0 action, int variant) {
        this.action = action;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        action.invoke();
        return w3.z_2.a;
    }
}
