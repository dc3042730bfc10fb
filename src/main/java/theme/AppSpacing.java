package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class AppSpacing {
    public static final float gridSpacing = 12F;
    public static final float medium = 12F;

    private AppSpacing() {
    }
}
