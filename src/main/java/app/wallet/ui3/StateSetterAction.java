/*
 * A no-argument action that applies one fixed update to a single state, picked by the case index
 * given at construction. Most cases write a constant value (false, true, null, "bundle" or
 * "separate"). Others flip a Boolean or go through helper methods in other classes. Every path
 * returns Unit.
 */
package app.wallet.ui3;

import kotlin.jvm.functions.Function0;
import T.MutableState;
import app.wallet.ui2.WalletScreens;
import app.wallet.ui2.WalletUiHelpers;
import helpers.ComposableHelpers;
import java.util.Set;
import kotlin.Unit;

public final class StateSetterAction implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    public StateSetterAction(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    /**
     * Each call reads the state afresh, so the toggle cases flip whatever value the state holds at
     * that moment.
     */
    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableStateHolder = this.state;
        int index = this.caseIndex;
        switch (index) {
            case 0:
                // Cases 0, 11 and 12 and the default branch all store false.
                mutableStateHolder.setValue(false);
                return unitValue;
            case 1:
                // Cases 1 and 2 store the strings "bundle" and "separate", so the state they are
                // built for holds a String.
                mutableStateHolder.setValue("bundle");
                return unitValue;
            case 2:
                mutableStateHolder.setValue("separate");
                return unitValue;
            case 3:
                // Cases 3, 14 and 25 flip a Boolean. A null or non-Boolean value makes the cast or
                // the unboxing throw. For example, true becomes false.
                mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
                return unitValue;
            case 4:
                // Cases 4 and 13 store true.
                mutableStateHolder.setValue(true);
                return unitValue;
            case 5:
                // Cases 5 to 10, 16 to 19, 22 and 23 clear the state to null.
                mutableStateHolder.setValue(null);
                return unitValue;
            case 6:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 7:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 8:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 9:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 10:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 11:
                mutableStateHolder.setValue(false);
                return Unit.INSTANCE;
            case 12:
                mutableStateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                mutableStateHolder.setValue(true);
                return Unit.INSTANCE;
            case 14:
                mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 15:
                Set set = TransactionUi.TRANSFER_TYPES;
                // The current value must be a Number. It is passed with 1 to
                // ComposableHelpers.updateNumber, which writes back through the same state.
                ComposableHelpers.updateNumber((Number) mutableStateHolder.getValue(), 1, mutableStateHolder);
                return Unit.INSTANCE;
            case 16:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 17:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 18:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 19:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 20:
                // Cases 20, 21 and 24 need the state to be a T.Y_2 instance, or the cast throws.
                // Case 20 passes true, and the other two pass false.
                WalletUiHelpers.setFlag((T.Y_2) mutableStateHolder, true);
                return Unit.INSTANCE;
            case 21:
                WalletUiHelpers.setFlag((T.Y_2) mutableStateHolder, false);
                return Unit.INSTANCE;
            case 22:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 23:
                mutableStateHolder.setValue(null);
                return Unit.INSTANCE;
            case 24:
                WalletUiHelpers.setFlag((T.Y_2) mutableStateHolder, false);
                return Unit.INSTANCE;
            case 25:
                mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 26:
                // Cases 26 and 27 pass false to CacheUiKt.setBooleanState.
                app.wallet.ui2.CacheUiKt.setBooleanState(mutableStateHolder, false);
                return Unit.INSTANCE;
            case 27:
                app.wallet.ui2.CacheUiKt.setBooleanState(mutableStateHolder, false);
                return Unit.INSTANCE;
            default:
                // Any index outside 0 to 27 stores false.
                mutableStateHolder.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
