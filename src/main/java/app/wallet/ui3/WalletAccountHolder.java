package app.wallet.ui3;

import support.Checks;

public final class WalletAccountHolder {
    public final WalletAccount account;
    public final AssetRefreshCompletion accountInfo;

    public WalletAccountHolder(WalletAccount account, AssetRefreshCompletion accountInfo) {
        // Account must be non-null. accountInfo may be null.
        Checks.requireParam(account, "account");
        this.account = account;
        this.accountInfo = accountInfo;
    }
}
