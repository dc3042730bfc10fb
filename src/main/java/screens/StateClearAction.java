package screens;

import androidx.compose.runtime.MutableState;

/** Clears one state (a selected id, a pending delete); kind tells the call sites apart. */
public final class StateClearAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public StateClearAction(Object state, int kind) {
        this.kind = kind;
        this.state = (MutableState) state;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        return w3.z_2.a;
    }
}
