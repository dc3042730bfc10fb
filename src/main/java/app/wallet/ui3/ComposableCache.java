/*
 * Holds one shared dialog composable, built once at class load around the noCurrencyCard slot.
 */
package app.wallet.ui3;

public abstract class ComposableCache {
    public static final b0.d_2 dialogComposable;

    static {
        WalletCardSlots walletCardSlots = WalletCardSlots.noCurrencyCard;
        dialogComposable = new b0.d_2(-1080015220, walletCardSlots, false);
    }
}
