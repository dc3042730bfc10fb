package app.wallet.ui3;

import app.melredex.SealToastState;
import app.util2.CommonUtils;

/**
 * The staking card's claim chip: a watch-only wallet (the page's signing-blocked flag) only gets the toast; otherwise, unless a claim is
 * running, it opens the page's claim dialog (claimDialog), whose 领取 sends the claim and sets the claiming flag.
 */
public final class ClaimRewardsAction implements kotlin.jvm.functions.Function0 {
    public final boolean watchOnly;
    public final SealToastState toastState;
    public final T.Y_2 claiming;
    public final T.Y_2 stakedAmount;
    public final T.Y_2 delegations;
    public final T.Y_2 claimDialog;

    public ClaimRewardsAction(boolean watchOnly, SealToastState toastState, T.Y_2 claiming, T.Y_2 stakedAmount, T.Y_2 delegations, T.Y_2 claimDialog) {
        this.watchOnly = watchOnly;
        this.toastState = toastState;
        this.claiming = claiming;
        this.stakedAmount = stakedAmount;
        this.delegations = delegations;
        this.claimDialog = claimDialog;
    }

    @Override
    public final Object invoke() {
        if (watchOnly) {
            SealToastState.show(toastState, CommonUtils.localizeText("观察钱包不能签名。"), true, false, null, null, 28);
        } else if (!Boolean.TRUE.equals(claiming.getValue())) {
            claimDialog.setValue(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
