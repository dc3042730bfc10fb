/*
 * Builds two static b0.d_2 values once at class load, each pairing a fixed int with a
 * WalletContentSlots constant and false.
 */
package app.wallet.ui3;

public abstract class ThemeStyles {
    public static final b0.d_2 primaryStyle;
    public static final b0.d_2 secondaryStyle;

    static {
        WalletContentSlots gradientBackdrop = WalletContentSlots.gradientBackdrop;
        primaryStyle = new b0.d_2(-1278821192, gradientBackdrop, false);
        WalletContentSlots transferRulesDialog = WalletContentSlots.transferRulesDialog;
        secondaryStyle = new b0.d_2(-86229463, transferRulesDialog, false);
    }
}
