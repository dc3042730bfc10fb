package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class AppDividers {
    public static final float borderWidth = 1F;
    public static final float thickness = 1F;
    public static final float thin = 1F;

    private AppDividers() {
    }
}
