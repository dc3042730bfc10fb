/*
 * Builds one shared b0.d_2 at class load from WalletCardSlots.clearPendingDialog, a fixed integer
 * and false.
 */
package app.wallet.ui3;

public abstract class CachedDefaults {
    public static final b0.d_2 defaultEntry;

    static {
        WalletCardSlots clearPendingDialog = WalletCardSlots.clearPendingDialog;
        defaultEntry =
                new b0.d_2(519226153, clearPendingDialog, false);
    }
}
