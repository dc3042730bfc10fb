package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class Elevation {
    public static final float bar = 2F;

    private Elevation() {
    }
}
