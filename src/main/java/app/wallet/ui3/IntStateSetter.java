/*
 * Callback that stores its fixed integer value into the shared state holder and returns Unit; each
 * of the three kind branches performs the same store, so kind changes nothing observable here.
 */
package app.wallet.ui3;

import java.util.List;

public final class IntStateSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int value;
    public final T.Y_2 state;

    /**
     * Argument order is value, state, kind, which differs from the field order.
     */
    public IntStateSetter(int value, T.Y_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.setValue(Integer.valueOf(this.value));
                return unit;
            case 1:
                this.state.setValue(Integer.valueOf(this.value));
                return unit;
            default:
                List list = StakingUiKt.stakingMethods;
                this.state.setValue(Integer.valueOf(this.value));
                return unit;
        }
    }
}
