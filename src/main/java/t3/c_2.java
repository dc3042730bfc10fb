package t3;

import theme.Palette;
import theme.PaletteState;

/**
 * The palette under the short names some screens read it by: a() is the palette on screen (reading it
 * subscribes the caller to theme changes), its fields the colours those screens use.
 */
public final class c_2 {
    private static final c_2 LIGHT = new c_2(theme.Palettes.light);
    private static final c_2 DARK = new c_2(theme.Palettes.dark);

    /** Card and clickable-row background. */
    public final long c;
    /** Divider. */
    public final long i;
    /** Primary, secondary and tertiary text. */
    public final long l;
    public final long m;
    public final long o;
    /** Accent (links, healthy status) and its container. */
    public final long q;
    public final long r;
    /** Danger (errors, unhealthy status) and its container. */
    public final long I;
    public final long J;

    private c_2(Palette p) {
        c = p.cardBackground;
        i = p.divider;
        l = p.textPrimary;
        m = p.textSecondary;
        o = p.textTertiary;
        q = p.accent;
        r = p.accentContainer;
        I = p.danger;
        J = p.dangerContainer;
    }

    public static c_2 a() {
        return PaletteState.getCurrent().dark ? DARK : LIGHT;
    }
}
