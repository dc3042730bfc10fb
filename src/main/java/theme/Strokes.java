package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class Strokes {
    public static final float divider = 1F;
    public static final float progress = 4F;
    public static final float thin = 1F;

    private Strokes() {
    }
}
