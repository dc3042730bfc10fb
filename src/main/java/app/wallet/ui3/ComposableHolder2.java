/*
 * Exposes one static value, built once at class load from WalletCardSlots.instance.
 */
package app.wallet.ui3;

public abstract class ComposableHolder2 {
    public static final b0.d_2 composable = new b0.d_2(305141636, WalletCardSlots.instance, false);
}
