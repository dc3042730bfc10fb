/*
 * Bundles many small state-setting callbacks into one class, picked by an integer type fixed at
 * construction. Each invoke writes a constant, toggles, or increments the value in a single shared
 * holder and returns Unit; no branch reads any other state. The holder's value type must match the
 * branch, because boolean, onboarding-step, string and counter branches all reuse the same field.
 * A holder paired with the wrong type code therefore gets a value of a different type.
 */
package app.wallet.ui3;

import app.util.WalletComposables;
import theme.Dimens;
import theme.Spacing;
import kotlin.Unit;
import app.wallet.compose.ComposableHelpers;
import kotlin.jvm.functions.Function0;
import app.wallet.operation.MutableStateHolder;

public final class StateResetAction implements Function0 {
    public final MutableStateHolder stateHolder;
    /**
     * Branch selector for invoke. Values 0 to 28 have their own cases, and anything else,
     * including negatives, clears the holder to null through the default branch.
     */
    public final int type;

    public StateResetAction(MutableStateHolder stateHolder, int type) {
        this.type = type;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Read once so that cases 5 and 6 write the same Welcome constant.
        OnboardingStep welcome = OnboardingStep.Welcome;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder stateHolder = this.stateHolder;
        switch (this.type) {
            case 0: {
                // unused read; only loads the Spacing class
                float base = Spacing.BASE;
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            }
            case 1:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 2:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 3:
                stateHolder.setValue(OnboardingStep.Create);
                return unit;
            case 4:
                stateHolder.setValue(OnboardingStep.Import);
                return unit;
            case 5:
                stateHolder.setValue(welcome);
                return unit;
            case 6:
                stateHolder.setValue(welcome);
                return unit;
            case 7:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 8:
                stateHolder.setValue("");
                return unit;
            case 9: {
                // unused read; only loads the Dimens class
                float base = Dimens.BASE;
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            }
            case 10: {
                float base = Dimens.BASE;
                // Toggles by reading the current value, unboxing it and writing the negation, so
                // TRUE becomes FALSE. The holder must already hold a non-null Boolean, or the cast
                // or unboxing throws ClassCastException or NullPointerException.
                stateHolder.setValue(Boolean.valueOf(!((Boolean) stateHolder.getValue()).booleanValue()));
                return unit;
            }
            case 11: {
                float base = Dimens.BASE;
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            }
            case 12: {
                float base = Dimens.BASE;
                // Hands the current value cast to Number, a step of 1 and the holder itself to
                // ComposableHelpers.increment. A non-Number value fails the cast here, before the
                // helper runs.
                ComposableHelpers.increment((Number) stateHolder.getValue(), 1, stateHolder);
                return unit;
            }
            case 13: {
                float base = Dimens.BASE;
                stateHolder.setValue("");
                return unit;
            }
            case 14: {
                float base = Dimens.BASE;
                stateHolder.setValue("");
                return unit;
            }
            case 15:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 16:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 17:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 18:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 19:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 20:
                // Unlike the other boolean branches, this one sets the flag through
                // WalletComposables.setFlag rather than setValue.
                WalletComposables.setFlag(stateHolder, true);
                return unit;
            case 21:
                // Cases 21 and 26 to 28 write null, the same value as the default branch.
                stateHolder.setValue(null);
                return unit;
            case 22:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 23:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 24:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 25:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 26:
                stateHolder.setValue(null);
                return unit;
            case 27:
                stateHolder.setValue(null);
                return unit;
            case 28:
                stateHolder.setValue(null);
                return unit;
            default:
                stateHolder.setValue(null);
                return unit;
        }
    }
}
