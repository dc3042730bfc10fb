package app.wallet.ui3;

/**
 * The bounds support.CachedSelection starts with and returns to on reset: no bound set.
 */
public final class CachedSelectionDefaults {
    public static final Object startValue = null;
    public static final Object endValue = null;

    private CachedSelectionDefaults() {
    }
}
