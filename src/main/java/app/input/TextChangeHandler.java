package app.input;

import androidx.compose.runtime.MutableState;

/** A text field's edit: kind 9 (the PIN field) keeps digits only; the field's busy flag in extra is left as it is. */
public final class TextChangeHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState state;
    public final Object extra;

    public TextChangeHandler(Object state, Object extra, int kind) {
        this.kind = kind;
        this.state = (MutableState) state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        String text = (String) input;
        state.setValue(kind == 9 ? text.replaceAll("[^0-9]", "") : text);
        return w3.z_2.a;
    }
}
