/*
 * Builds one composable lambda for the account-card selection slot in the static initializer and
 * keeps it in a static field for every caller.
 */
package app.wallet.ui3;

import composables.ComposableBlock;

public abstract class ComposableHolder {
    public static final ComposableBlock cachedLambda;

    static {
        WalletContentSlots walletContentSlots = WalletContentSlots.selectAccountCard;
        cachedLambda = new b0.d_2(-1659981642, walletContentSlots, false);
    }
}
