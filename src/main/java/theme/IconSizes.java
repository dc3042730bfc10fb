package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class IconSizes {
    public static final float large = 32F;
    public static final float medium = 24F;
    public static final float regular = 24F;
    public static final float small = 16F;
    public static final float standard = 24F;

    private IconSizes() {
    }
}
