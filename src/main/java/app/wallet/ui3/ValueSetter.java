package app.wallet.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

/**
 * Writes a callback's argument into one state (a field's text, a busy flag, a picked date); kind
 * tells the call sites apart. Kind 20 is the semantics block of an error text instead.
 */
public final class ValueSetter implements kotlin.jvm.functions.Function1 {
    public final MutableState state;
    public final int kind;

    public ValueSetter(Object state, int kind) {
        this.state = (MutableState) state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 20:
                // The error text is announced with the message the state holds.
                SemanticsPropertiesKt.setContentDescription(value, (String) state.getValue());
                break;
            case 21:
                // The date picker hands a nullable Long; no date picked keeps the current one.
                if (value != null) {
                    state.setValue(value);
                }
                break;
            default:
                state.setValue(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
