package t3;

/** Spacing tokens in dp under the short names some screens read them by (a Compose Dp is its float value). */
public final class i_2 {
    public static final float i = 4F;
    public static final float d = 8F;
    public static final float g = 12F;
    public static final float a = 16F;
    public static final float h = 16F;
    public static final float n = 48F;
    public static final float y = 56F;

    private i_2() {
    }
}
