/*
 * A callback that passes the AgentKeyView's agentAddress to the stored one-argument action. Both
 * kinds do the same thing, and the address is read when invoke runs.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction implements Function0 {
    public final Function1 action;
    public final int kind;
    public final AgentKeyView state;

    /**
     * kind is the last argument and only picks between two identical branches.
     */
    public SubmitAction(Function1 function1, AgentKeyView agentKeyView, int i) {
        this.kind = i;
        this.action = function1;
        this.state = agentKeyView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.state.agentAddress);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.state.agentAddress);
                return Unit.INSTANCE;
        }
    }
}
