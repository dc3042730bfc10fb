/*
 * Provides a Function0 whose action, chosen by an integer kind, updates two MutableStates called
 * flag and state. Some kinds are guarded resets that clear state only while flag reads false.
 * Others set flag and state to fixed values together, and some set flag and add 1 to a numeric
 * state. Value types differ by kind, so each caller must pair a kind with states of the types it
 * reads and writes.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.helpers.ComposableHelpers;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.util.SharedComposables;
import app.wallet.operation.MutableState;
import app.wallet.ui3.AgentKeyUi;

public final class ResetAction implements Function0 {
    public final int kind;
    public final MutableState flag;
    public final MutableState state;

    public ResetAction(MutableState flag, MutableState state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 18 have their own cases. Anything else, including negative kinds, takes the
        // default, which sets flag to true and increments state.
        switch (kind) {
        case 0: {
            flag.setValue(Boolean.FALSE);
            MutableState state = this.state;
            // flag becomes false before the counter moves; for example, a state of 3 becomes 4. A
            // non-numeric state fails the cast.
            ComposableHelpers.increment((Number) state.getValue(), 1, state);
            return Unit.INSTANCE;
        }
        case 1:
            if (!((Boolean) flag.getValue()).booleanValue()) {
                state.setValue(null);
            }
            return Unit.INSTANCE;
        case 2:
            // Kinds 2 to 5 read the flag through AgentKeyUi.readBoolean instead of a direct cast,
            // and otherwise match kind 1.
            if (!AgentKeyUi.readBoolean(flag)) {
                state.setValue(null);
            }
            return Unit.INSTANCE;
        case 3:
            if (!AgentKeyUi.readBoolean(flag)) {
                state.setValue(null);
            }
            return Unit.INSTANCE;
        case 4:
            if (!AgentKeyUi.readBoolean(flag)) {
                state.setValue(null);
            }
            return Unit.INSTANCE;
        case 5:
            if (!AgentKeyUi.readBoolean(flag)) {
                state.setValue(null);
            }
            return Unit.INSTANCE;
        case 6:
            // In kinds 6 and 11, flag holds a String, which is emptied.
            flag.setValue("");
            state.setValue(null);
            return Unit.INSTANCE;
        case 7:
            if (!((Boolean) flag.getValue()).booleanValue()) {
                state.setValue("");
            }
            return Unit.INSTANCE;
        case 8:
            if (!((Boolean) flag.getValue()).booleanValue()) {
                state.setValue(null);
            }
            return Unit.INSTANCE;
        case 9:
            if (!((Boolean) flag.getValue()).booleanValue()) {
                state.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        case 10:
            flag.setValue(Boolean.TRUE);
            // Kind 10 sets state through SharedComposables.setFlag instead of setValue.
            SharedComposables.setFlag(state, true);
            return Unit.INSTANCE;
        case 11:
            flag.setValue("");
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        case 12:
            if (!((Boolean) flag.getValue()).booleanValue()) {
                state.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        case 13:
            flag.setValue(null);
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        case 14:
            flag.setValue(null);
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        case 15:
            flag.setValue(Boolean.FALSE);
            // Kinds 15 to 18 set state to the shared empty Kotlin list or set instance rather than
            // a new collection.
            state.setValue(EmptyList.INSTANCE);
            return Unit.INSTANCE;
        case 16:
            flag.setValue(Boolean.FALSE);
            state.setValue(EmptyList.INSTANCE);
            return Unit.INSTANCE;
        case 17:
            flag.setValue(Boolean.FALSE);
            state.setValue(EmptySet.INSTANCE);
            return Unit.INSTANCE;
        case 18:
            flag.setValue(Boolean.TRUE);
            state.setValue(EmptySet.INSTANCE);
            return Unit.INSTANCE;
        default: {
            flag.setValue(Boolean.TRUE);
            MutableState state = this.state;
            ComposableHelpers.increment((Number) state.getValue(), 1, state);
            return Unit.INSTANCE;
        }
        }
    }
}
