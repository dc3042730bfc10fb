/*
 * Stores the arguments of one StakingUiKt.showStakingForm call so the form can be drawn again.
 * invoke passes them back unchanged, except that changed goes through T.b_2.D after its lowest bit
 * is set, and then returns w3.z_2.a.
 */
package forms;

import app.wallet.ui3.StakingUiKt;
import java.math.BigInteger;
import java.util.List;

/** Restarts the staking amount form (StakingUiKt.showStakingForm) with the arguments it was called with. */
public final class FormRestarter implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final BigInteger maxStake;
    public final BigInteger minStake;
    public final String confirmLabel;
    public final String validatorAddress;
    public final List validators;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function3 onResult;
    /**
     * The caller's change flags; each invoke passes them on with bit 1 set, so the stored value
     * itself never changes.
     */
    public final int changed;

    /**
     * The parameter order differs from the field order: kind comes last here but is assigned
     * first.
     */
    public FormRestarter(String title, String subtitle, BigInteger maxStake, BigInteger minStake, String confirmLabel, String validatorAddress,
            List validators, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function3 onResult, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.maxStake = maxStake;
        this.minStake = minStake;
        this.confirmLabel = confirmLabel;
        this.validatorAddress = validatorAddress;
        this.validators = validators;
        this.onSubmit = onSubmit;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // composer must be a T.o_2, or this cast throws ClassCastException before the form is
        // drawn.
        StakingUiKt.showStakingForm(title, subtitle, maxStake, minStake, confirmLabel, validatorAddress, validators, onSubmit, onResult,
                (T.o_2) composer, T.b_2.D(changed | 1));
        return w3.z_2.a;
    }
}
