package app.wallet.ui3;

import androidx.compose.runtime.MutableState;

/**
 * A retry or reload button: bumps the state the screen's load effect is keyed on (a counter goes up by one, a flag
 * flips, anything else is cleared), so the load runs again. kind tells the call sites apart.
 */
public class RetryAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public RetryAction(Object state, int kind) {
        this.kind = kind;
        this.state = (MutableState) state;
    }

    @Override
    public final Object invoke() {
        Object value = state.getValue();
        if (value instanceof Integer) {
            state.setValue(((Integer) value).intValue() + 1);
        } else if (value instanceof Long) {
            state.setValue(((Long) value).longValue() + 1L);
        } else if (value instanceof Boolean) {
            state.setValue(!((Boolean) value).booleanValue());
        } else {
            state.setValue(null);
        }
        return w3.z_2.a;
    }
}
