/*
 * Provides one Function0 callback type whose behaviour is picked by an integer kind fixed at
 * construction; each instance pairs one MutableState with an onDone callback. Most kinds act as a
 * guard and call onDone only when the Boolean state reads false, leaving the state as it is. Other
 * kinds reset or clear the state first and then always call onDone. Kind 4 either finishes or
 * hands the state to WalletScreens2.advanceStep, and kinds 12 and 13 consume a SendOutcome and
 * finish only on success.
 */
package app.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.wallet.ui2.CacheUiKt;
import app.wallet.operation.MutableState;
import app.wallet.ui3.SendOutcome;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.UploadStep;
import app.wallet.ui3.WalletScreens;

public final class ClearStateAction implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 16 have their own cases, and any other value falls
     * to the default.
     */
    public final int kind;
    public final Function0 onDone;
    /**
     * Its value type depends on kind. It is a Boolean for most kinds, an UploadStep for kind 4,
     * and a SendOutcome or null for kinds 12 and 13. Kinds 7 and 8 write null to it. A state of
     * another type fails its cast in invoke.
     */
    public final MutableState state;

    public ClearStateAction(Function0 onDone, MutableState state, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Function0 onDone = this.onDone;
        MutableState state = this.state;
        switch (kind) {
        case 0:
            // While the state reads true nothing happens, and the state is left unchanged. A null
            // value here fails on unboxing.
            if (!((Boolean) state.getValue()).booleanValue()) {
                onDone.invoke();
            }
            return unit;
        case 1:
            if (!((Boolean) state.getValue()).booleanValue()) {
                onDone.invoke();
            }
            return unit;
        case 2:
            if (!((Boolean) state.getValue()).booleanValue()) {
                onDone.invoke();
            }
            return unit;
        case 3:
            state.setValue(Boolean.FALSE);
            onDone.invoke();
            return unit;
        case 4:
            // Only the Form step finishes through onDone. Any other step goes to advanceStep,
            // which needs the state to be a MutableState2, and onDone is not called.
            if (((UploadStep) state.getValue()) == UploadStep.Form) {
                onDone.invoke();
                return unit;
            } else {
                WalletScreens2.advanceStep((app.wallet.operation.MutableState2) state);
                return unit;
            }
        case 5:
            if (!((Boolean) state.getValue()).booleanValue()) {
                onDone.invoke();
            }
            return unit;
        case 6:
            CacheUiKt.setBooleanState(state, false);
            onDone.invoke();
            return unit;
        case 7:
            state.setValue(null);
            onDone.invoke();
            return unit;
        case 8: {
            float value = WalletScreens.indicatorWidth;
            state.setValue(null);
            onDone.invoke();
            return unit;
        }
        case 9:
            if (!((Boolean) state.getValue()).booleanValue()) {
                onDone.invoke();
            }
            return unit;
        case 10:
            if (!((Boolean) state.getValue()).booleanValue()) {
                onDone.invoke();
            }
            return unit;
        case 11:
            if (!((Boolean) state.getValue()).booleanValue()) {
                onDone.invoke();
            }
            return unit;
        case 12: {
            SendOutcome outcome = (SendOutcome) state.getValue();
            // Success is read before the state is cleared. A null outcome counts as failure, so a
            // null or ok=false outcome only clears the state, while ok=true clears it and then
            // calls onDone.
            int v = outcome != null ? (outcome.ok ? 1 : 0) : 0;
            state.setValue(null);
            if (v != 0) {
                onDone.invoke();
            }
            return unit;
        }
        case 13: {
            SendOutcome outcome = (SendOutcome) state.getValue();
            int v = outcome != null ? (outcome.ok ? 1 : 0) : 0;
            state.setValue(null);
            if (v != 0) {
                onDone.invoke();
            }
            return unit;
        }
        case 14:
            state.setValue(Boolean.FALSE);
            onDone.invoke();
            return unit;
        case 15:
            if (!((Boolean) state.getValue()).booleanValue()) {
                onDone.invoke();
            }
            return unit;
        case 16:
            if (!((Boolean) state.getValue()).booleanValue()) {
                onDone.invoke();
            }
            return unit;
        // Kinds 17 and above, and any negative kind, end here; the state becomes true before
        // onDone runs.
        default:
            state.setValue(Boolean.TRUE);
            onDone.invoke();
            return unit;
        }
    }
}
