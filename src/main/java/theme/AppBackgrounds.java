package theme;

/** Background fills; the surface fill takes the palette's surface colour where it is drawn. */
public final class AppBackgrounds {
    private AppBackgrounds() {}

    public static final Object surface = "surface";
}
