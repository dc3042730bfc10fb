package app.wallet.ui3;

import androidx.compose.runtime.MutableState;

/** A filter chip's click: puts its key into the filter state. */
public final class DirectionFilterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String key;
    public final MutableState state;

    public DirectionFilterAction(String key, Object state, int kind) {
        this.kind = kind;
        this.key = key;
        this.state = (MutableState) state;
    }

    @Override
    public final Object invoke() {
        state.setValue(key);
        return w3.z_2.a;
    }
}
