package app.wallet.ui;

import androidx.compose.runtime.MutableState;

/** A text field's edit: the new text goes into the state. */
public final class StateUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(Object state, int kind) {
        this.kind = kind;
        this.state = (MutableState) state;
    }

    @Override
    public final Object invoke(Object input) {
        state.setValue(input);
        return w3.z_2.a;
    }
}
