/*
 * Holds two b0.d_2 values, each built from a fixed int, a WalletCardSlots entry and false.
 */
package app.wallet.ui3;

public abstract class ScreenKeys {

    public static final b0.d_2 selectAccountCardLambda = new b0.d_2(271216461, WalletCardSlots.selectAccountCard, false);
    public static final b0.d_2 watchWalletNoSignCardLambda = new b0.d_2(30595510, WalletCardSlots.watchWalletNoSignCard, false);
}
