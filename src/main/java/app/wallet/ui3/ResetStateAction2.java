/*
 * Click action that clears the error state and then stores a result taken from an AgentKeyView:
 * mode 0 stores an AgentBackupTarget built from its address, name text and stored key, and any
 * other mode stores the address alone.
 */
package app.wallet.ui3;

import core.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableStateHolder;

public final class ResetStateAction2 implements Function0 {
    public final int mode;
    public final AgentKeyView state;
    public final MutableStateHolder errorState;
    public final MutableStateHolder resultState;

    public ResetStateAction2(AgentKeyView agentKeyView, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, int i) {
        this.mode = i;
        this.state = agentKeyView;
        this.errorState = mutableStateHolder;
        this.resultState = mutableStateHolder2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The error is cleared before the new result is set, in both modes.
                this.errorState.setValue(null);
                this.resultState.setValue(new AgentBackupTarget(this.state.agentAddress, this.state.nameText, this.state.storedKey));
                return Unit.INSTANCE;
            default:
                this.errorState.setValue(null);
                this.resultState.setValue(this.state.agentAddress);
                return Unit.INSTANCE;
        }
    }
}
