/*
 * Holds three b0.d_2 values, each built from a fixed int, a slot from WalletCardSlots or
 * ScreenLambda2, and false.
 */
package app.wallet.ui3;

public abstract class TransitionKeys {

    public static final b0.d_2 selectAccountPromptCardLambda = new b0.d_2(-836930678, WalletCardSlots.selectAccountPromptCard, false);
    public static final b0.d_2 watchWalletNoTransferCardLambda = new b0.d_2(1897136435, WalletCardSlots.watchWalletNoTransferCard, false);
    public static final b0.d_2 appNameLambda = new b0.d_2(-1397985390, ScreenLambda2.AppName, false);

}
