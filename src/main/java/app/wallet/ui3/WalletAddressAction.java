/*
 * A no-argument callback that copies the stored wallet's address to the clipboard through
 * WalletScreensKt.copyToClipboard, always with false, and passes a ShowMessageAction built from
 * scope. The three branches differ only in the message code given to ShowMessageAction.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.wallet.StoredWallet;
import app.melredex.SealToastState;

public final class WalletAddressAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Context context;
    public final StoredWallet wallet;
    public final SealToastState scope;

    public WalletAddressAction(Context context, StoredWallet wallet, SealToastState scope, int classId) {
        this.classId = classId;
        this.context = context;
        this.wallet = wallet;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // classId 0 passes code 23 and classId 1 passes 24, while every other value, such as 2 or
        // 7, falls to the default and passes 25.
        switch (this.classId) {
            case 0:
                StoredWallet storedWallet = this.wallet;
                WalletScreensKt.copyToClipboard(this.context, storedWallet.address, false, new ShowMessageAction(this.scope, 23));
                return w3.z_2.a;
            case 1:
                StoredWallet storedWallet2 = this.wallet;
                WalletScreensKt.copyToClipboard(this.context, storedWallet2.address, false, new ShowMessageAction(this.scope, 24));
                return w3.z_2.a;
            default:
                StoredWallet storedWallet3 = this.wallet;
                WalletScreensKt.copyToClipboard(this.context, storedWallet3.address, false, new ShowMessageAction(this.scope, 25));
                return w3.z_2.a;
        }
    }
}
