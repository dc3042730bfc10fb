package app.actions;

import androidx.compose.runtime.MutableState;

/**
 * The screens' toggle of one state (show/hide, dismiss, unlock); kind tells the call sites apart. A Boolean state
 * flips; any other state is cleared.
 */
public final class StateToggle implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public StateToggle(Object state, int kind) {
        this.kind = kind;
        this.state = (MutableState) state;
    }

    @Override
    public final Object invoke() {
        Object value = state.getValue();
        state.setValue(value instanceof Boolean ? Boolean.valueOf(!((Boolean) value).booleanValue()) : null);
        return w3.z_2.a;
    }
}
