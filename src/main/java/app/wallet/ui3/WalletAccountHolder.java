/*
 * Pairs a stored wallet account, which is checked as a required parameter, with its asset refresh
 * result, which has no check.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import support.Checks;

public final class WalletAccountHolder {
    public final StoredWallet account;
    public final AssetRefreshCompletion accountInfo;

    public WalletAccountHolder(StoredWallet account, AssetRefreshCompletion accountInfo) {
        Checks.requireParam(account, "account");
        this.account = account;
        this.accountInfo = accountInfo;
    }
}
