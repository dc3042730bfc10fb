/*
 * Holds one shared b0.d_2, built once at class load from WalletContentSlots.content with key
 * 459780196.
 */
package app.wallet.ui3;

public abstract class UpdateLambdas {
    public static final b0.d_2 contentLambda;

    static {
        WalletContentSlots updateDialog = WalletContentSlots.content;
        contentLambda = new b0.d_2(459780196, updateDialog, false);
    }
}
