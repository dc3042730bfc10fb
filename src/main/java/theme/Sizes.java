package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class Sizes {
    public static final float lockIcon = 48F;
    public static final float navIcon = 24F;
    public static final float progressIndicator = 24F;
    public static final float spinner = 20F;

    private Sizes() {
    }
}
