package app.wallet.ui3;

import app.melredex.SealToastState;
import app.util2.CommonUtils;

/**
 * The staking card's claim chip: a watch-only wallet (the page's signing-blocked flag) only gets the toast; otherwise the claim is marked running
 * and the last result cleared, and the card's claim effect (keyed on the claiming flag) sends it.
 */
public final class ClaimRewardsAction implements kotlin.jvm.functions.Function0 {
    public final boolean watchOnly;
    public final SealToastState toastState;
    public final T.Y_2 claiming;
    public final T.Y_2 stakedAmount;
    public final T.Y_2 delegations;
    public final T.Y_2 claimResult;

    public ClaimRewardsAction(boolean watchOnly, SealToastState toastState, T.Y_2 claiming, T.Y_2 stakedAmount, T.Y_2 delegations, T.Y_2 claimResult) {
        this.watchOnly = watchOnly;
        this.toastState = toastState;
        this.claiming = claiming;
        this.stakedAmount = stakedAmount;
        this.delegations = delegations;
        this.claimResult = claimResult;
    }

    @Override
    public final Object invoke() {
        if (watchOnly) {
            SealToastState.show(toastState, CommonUtils.localizeText("观察钱包不能签名。"), true, false, null, null, 28);
        } else if (!Boolean.TRUE.equals(claiming.getValue())) {
            claimResult.setValue(null);
            claiming.setValue(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
