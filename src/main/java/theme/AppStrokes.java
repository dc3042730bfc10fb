package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class AppStrokes {
    public static final float hairline = 0.5F;
    public static final float thin = 1F;

    private AppStrokes() {
    }
}
