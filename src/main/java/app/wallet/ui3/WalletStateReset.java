/*
 * Resets the shared selection cache: reset clears the active entry to null and restores the start
 * and end values from CachedSelectionDefaults.
 */
package app.wallet.ui3;

public final class WalletStateReset implements runtime.ResetCallback {
    @Override
    public final void reset() {
        support.CachedSelection.active = null;
        support.CachedSelection.startValue = CachedSelectionDefaults.startValue;
        support.CachedSelection.endValue = CachedSelectionDefaults.endValue;
    }
}
