package t3;

/** Stroke widths in dp under the short names some screens read them by. */
public final class j_2 {
    /** Divider thickness. */
    public static final float b = 1F;

    private j_2() {
    }
}
