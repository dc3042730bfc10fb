/*
 * Holds three ComposableLambda constants built once when the class loads, each from b0.d_2 with
 * its own integer key, a different slot object and false as the last argument.
 */
package app.wallet.ui3;

import lambdas.ComposableLambda;

public abstract class WalletStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;

    static {
        ScreenLambda2 screen = ScreenLambda2.Default;
        primaryStyle = new b0.d_2(-1909196010, screen, false);
        WalletCardSlots uploadPassword = WalletCardSlots.uploadPasswordDialog;
        secondaryStyle = new b0.d_2(-92840412, uploadPassword, false);
        WalletCardSlots deletePending = WalletCardSlots.deletePendingButton;
        tertiaryStyle = new b0.d_2(-155709476, deletePending, false);
    }
}
