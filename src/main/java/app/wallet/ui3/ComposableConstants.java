/*
 * Holds one static value, built once at class load from the default wallet content slots.
 */
package app.wallet.ui3;

public abstract class ComposableConstants {
    public static final b0.d_2 contentLambda;

    static {
        WalletContentSlots wallets = WalletContentSlots.DEFAULT;

        contentLambda = new b0.d_2(1779659518, wallets, false);
    }
}
