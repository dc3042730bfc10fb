package support;

/**
 * The one cached selection: the active item and its two bounds. WalletStateReset clears it back to
 * app.wallet.ui3.CachedSelectionDefaults.
 */
public final class CachedSelection {
    public static Object active;
    public static Object startValue;
    public static Object endValue;

    private CachedSelection() {
    }
}
