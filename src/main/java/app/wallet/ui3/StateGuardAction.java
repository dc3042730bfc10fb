/*
 * Guarded action that starts a background check on the given coroutine scope only while the
 * inProgress state is false. Kind 0 runs NodeChainCheck.run, and every other kind runs
 * ChainIdValidator.validate. Both checks receive the same five state holders.
 */
package app.wallet.ui3;

public final class StateGuardAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final T.Y_2 address;
    public final T.Y_2 amount;
    public final T.Y_2 feeState;
    public final T.Y_2 inProgress;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T.Y_2 sessionState;

    public StateGuardAction(T.Y_2 inProgress, kotlinx.coroutines.CoroutineScope scope, T.Y_2 amount, T.Y_2 feeState, T.Y_2 address, T.Y_2 sessionState, int kind) {
        this.kind = kind;
        this.inProgress = inProgress;
        this.scope = scope;
        this.amount = amount;
        this.feeState = feeState;
        this.address = address;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both AgentKeyUi.readBoolean and the raw state value must be false before
                // anything is launched; if either is true, invoke returns without side effects.
                if (!AgentKeyUi.readBoolean(this.inProgress)) {
                    T.Y_2 running = this.inProgress;
                    if (!((Boolean) running.getValue()).booleanValue()) {
                        // The suspend block is handed to V3.B_2.x together with the scope, two
                        // null arguments and 3.
                        V3.B_2.x(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (sc, c) -> new NodeChainCheck(this.inProgress, this.amount, this.feeState, this.address, this.sessionState).run(c), 3);
                    }
                }
                return w3.z_2.a;
            // Any kind other than 0, not just 1, takes this branch.
            default:
                if (!AgentKeyUi.readBoolean(this.inProgress)) {
                    T.Y_2 running = this.inProgress;
                    if (!((Boolean) running.getValue()).booleanValue()) {
                        V3.B_2.x(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (sc, c) -> new ChainIdValidator(this.inProgress, this.amount, this.feeState, this.address, this.sessionState).validate(c), 3);
                    }
                }
                return w3.z_2.a;
        }
    }
}
