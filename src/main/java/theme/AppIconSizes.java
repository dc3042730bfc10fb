package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class AppIconSizes {
    public static final float small = 16F;

    private AppIconSizes() {
    }
}
