package app.wallet.ui3;

import androidx.compose.runtime.MutableState;

/** An option chip's click: selects key in state and starts what depends on it over (a callback runs, a state is cleared). */
public final class OriginResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String key;
    public final MutableState state;
    public final Object extra;

    public OriginResetAction(String key, Object state, Object extra, int kind) {
        this.kind = kind;
        this.key = key;
        this.state = (MutableState) state;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        state.setValue(key);
        if (extra instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) extra).invoke();
        } else if (extra instanceof MutableState) {
            ((MutableState) extra).setValue(null);
        }
        return w3.z_2.a;
    }
}
