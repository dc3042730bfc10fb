package app.navigation2;

import java.time.YearMonth;

/**
 * One write on a state, chosen by kind. 1 and 2 work the collections screen's create-request
 * counter: 2 (the toolbar's new-collection button) counts a request up, 1 (the screen, once it has
 * opened the create dialog) clears it to 0. 17 and 18 step the calendar's visible month back and
 * forward.
 */
public final class StateCallback implements kotlin.jvm.functions.Function0 {
    public final T.Y_2 state;
    public final int kind;

    public StateCallback(T.Y_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.state.setValue(0);
                break;
            case 2:
                // A count rather than a flag, so a second press before the screen clears it is
                // still a change.
                this.state.setValue(((Number) this.state.getValue()).intValue() + 1);
                break;
            case 17:
                this.state.setValue(((YearMonth) this.state.getValue()).minusMonths(1));
                break;
            case 18:
                this.state.setValue(((YearMonth) this.state.getValue()).plusMonths(1));
                break;
            default:
                throw new IllegalArgumentException("StateCallback kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
