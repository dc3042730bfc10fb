package theme;

/** The two palettes the theme setting chooses between. */
public final class Palettes {
    public static final Palette light = new Palette(false);
    public static final Palette dark = new Palette(true);

    private Palettes() {
    }
}
