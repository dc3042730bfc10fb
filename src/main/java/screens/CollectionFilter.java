package screens;

/** The collection filter's chip row. */
public final class CollectionFilter {
    /** The gap between two chips. */
    public static final float chipSpacing = 8.0F;

    private CollectionFilter() {
    }
}
