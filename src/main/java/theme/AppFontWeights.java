package theme;

/** Font weights the screens name; the emphasized titles use the same bold weight as AppTextStyles. */
public final class AppFontWeights {
    public static final T0.y emphasized = T0.y.h;
    public static final T0.y emphasis = T0.y.h;

    private AppFontWeights() {
    }
}
