package i2;

/** Small shared outlines of the app's null-defaulting steps. */
public final class LayoutSizes {
    private LayoutSizes() {
    }

    /** The value, or the fallback when it is null. */
    public static final long orDefault(Long value, long fallback) {
        return value != null ? value.longValue() : fallback;
    }
}
