package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class IconSize {
    public static final float medium = 24F;
    public static final float small = 16F;

    private IconSize() {
    }
}
