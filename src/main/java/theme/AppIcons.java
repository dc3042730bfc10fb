/*
 * Icon sizes in dp, with many names sharing the values 12, 16, 20, 24 and 28. Each is a
 * compile-time constant, so callers compiled against an old value keep it until they are
 * recompiled.
 */
package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class AppIcons {
    /**
     * The 16 dp names (compact, fileSize, small, smallSize, tint) are separate literals, so
     * changing one leaves the others at 16.
     */
    public static final float compact = 16F;
    public static final float copyButton = 28F;
    public static final float defaultSize = 24F;
    public static final float fileSize = 16F;
    public static final float iconPrimary = 24F;
    public static final float iconSecondary = 20F;
    public static final float iconSize = 24F;
    public static final float medium = 24F;
    public static final float regular = 24F;
    public static final float size = 24F;
    public static final float small = 16F;
    public static final float smallSize = 16F;
    public static final float standard = 24F;
    public static final float standardSize = 24F;
    public static final float symbol = 20F;
    public static final float tiny = 12F;
    public static final float tint = 16F;

    private AppIcons() {
    }
}
