/*
 * Runs the captured action, drops whatever it returns and returns w3.z_2.a instead, so the
 * action's own result never reaches the caller.
 */
package app.nav;

import kotlin.jvm.functions.Function0;

/**
 * A click that runs the captured action.
 */
public final class InvokeAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public InvokeAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return w3.z_2.a;
    }
}
