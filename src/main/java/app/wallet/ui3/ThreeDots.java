package app.wallet.ui3;

/**
 * Sizes of the three-dot busy indicator.
 */
public final class ThreeDots {
    /** Width of the whole indicator in dp. */
    public static final float INDICATOR_WIDTH = 24.0f;

    private ThreeDots() {
    }
}
