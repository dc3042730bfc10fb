package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class AppOffsets {
    public static final float dotTop = 4F;

    private AppOffsets() {
    }
}
