package app.wallet.ui3;

import androidx.compose.runtime.MutableState;

/**
 * A retry or reload button: bumps the state the screen's load effect is keyed on (a counter goes up by one, a flag
 * flips, anything else is cleared), so the load runs again; given the load action itself (the history's refresh),
 * it runs it. kind tells the call sites apart.
 */
public class RetryAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;
    public final kotlin.jvm.functions.Function0 load;

    public RetryAction(Object state, int kind) {
        this.kind = kind;
        this.state = state instanceof MutableState ? (MutableState) state : null;
        this.load = state instanceof MutableState ? null : (kotlin.jvm.functions.Function0) state;
    }

    @Override
    public final Object invoke() {
        if (load != null) {
            return load.invoke();
        }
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
