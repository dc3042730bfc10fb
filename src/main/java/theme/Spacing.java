/*
 * Plain float dp values that the screens pass as gaps, padding, minimum sizes and one width limit.
 * No constant reads another, so each name can be changed on its own without moving the rest.
 */
package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class Spacing {
    /** The grid unit the other tokens are multiples of. */
    public static final float BASE = 4F;
    /**
     * Every token below is a literal and is not computed from BASE, so changing BASE moves none of
     * them. All of them are multiples of 4; for example, blockGap 24 is six grid units.
     */
    public static final float actionGap = 8F;
    /**
     * actionSize and buttonMinHeight are both 48, so anything sized by either one matches the
     * other until one of them is changed.
     */
    public static final float actionSize = 48F;
    public static final float bannerBottom = 16F;
    public static final float biometricGap = 8F;
    public static final float blockGap = 24F;
    public static final float blockSpacing = 24F;
    public static final float bottomInset = 16F;
    public static final float buttonMinHeight = 48F;
    public static final float cardPadding = 16F;
    public static final float cellGap = 20F;
    public static final float chipGap = 8F;
    public static final float compactPadding = 16F;
    public static final float contentGap = 16F;
    /**
     * 600 is 150 grid units, far above every other token here, so it bounds a width rather than
     * spacing two items.
     */
    public static final float contentMaxWidth = 600F;
    public static final float contentTop = 16F;
    /**
     * gap, small, chipGap, iconGap, actionGap and others all hold 8, but they are separate fields,
     * so retuning one leaves the others as they are.
     */
    public static final float gap = 8F;
    public static final float horizontalPadding = 16F;
    public static final float iconGap = 8F;
    public static final float iconLabelGap = 20F;
    public static final float inset = 16F;
    public static final float itemGap = 12F;
    public static final float itemSpacing = 12F;
    public static final float large = 24F;
    public static final float medium = 12F;
    public static final float progressGap = 8F;
    public static final float railEdge = 12F;
    public static final float railItemVertical = 8F;
    public static final float rowGap = 12F;
    public static final float rowSpacing = 12F;
    public static final float rowVertical = 12F;
    public static final float screenEdge = 16F;
    public static final float screenHorizontal = 16F;
    public static final float screenPadding = 16F;
    public static final float sectionGap = 24F;
    public static final float sectionSpacing = 24F;
    public static final float small = 8F;
    public static final float smallGap = 20F;
    public static final float textGap = 4F;
    public static final float tightSpacing = 4F;
    public static final float titleGap = 12F;
    public static final float topInset = 8F;

    private Spacing() {
    }
}
