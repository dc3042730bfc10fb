package screens;

import androidx.compose.runtime.MutableState;

/** Puts one id into the selection state (a filter chip's click); kind tells the call sites apart. */
public final class SelectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object id;
    public final MutableState state;

    public SelectAction(Object id, Object state, int kind) {
        this.kind = kind;
        this.id = id;
        this.state = (MutableState) state;
    }

    @Override
    public final Object invoke() {
        state.setValue(id);
        return w3.z_2.a;
    }
}
