package app.wallet.ui3;

import androidx.compose.runtime.MutableState;

/**
 * Click handler that raises one boolean state: kind 0 opens the expiry picker of the key-limits
 * sheet, kind 8 the scan import and kind 9 the help of the agent-key import page.
 */
public final class StateResetAction2 implements kotlin.jvm.functions.Function0 {
    public final MutableState state;
    public final int kind;

    public StateResetAction2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
