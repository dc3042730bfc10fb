/*
 * Layout spacing, sizes and paddings in dp, kept as compile-time constants. All are multiples of
 * BASE except divider and dividerThickness (1 dp), but each is a literal, not computed from BASE,
 * so changing BASE moves none of them.
 */
package theme;

/** Dimension tokens in dp, as the screens pass them (a Compose Dp is its float value). */
public final class Dimens {
    /** The grid unit the other tokens are multiples of. */
    public static final float BASE = 4F;
    public static final float arcStroke = 4F;
    public static final float blockGap = 24F;
    public static final float bottomSpace = 24F;
    public static final float buttonGap = 8F;
    public static final float buttonSpacing = 8F;
    /**
     * buttonWidth is 120, thirty times BASE.
     */
    public static final float buttonWidth = 120F;
    public static final float cardPadding = 16F;
    public static final float chipGap = 8F;
    public static final float chipHeight = 32F;
    public static final float chipPadding = 16F;
    public static final float columnGap = 12F;
    /**
     * contentMaxWidth, 600, is the largest value here.
     */
    public static final float contentMaxWidth = 600F;
    public static final float contentPadding = 16F;
    public static final float divider = 1F;
    public static final float dividerThickness = 1F;
    public static final float emptyStateSpacing = 24F;
    /**
     * fieldSize and touchTargetHeight are both 48, but as separate literals, so changing one
     * leaves the other.
     */
    public static final float fieldSize = 48F;
    public static final float fieldSpacing = 12F;
    public static final float fieldTopPadding = 16F;
    public static final float hintGap = 4F;
    public static final float iconButtonSize = 40F;
    public static final float iconSize = 24F;
    public static final float inlineGap = 4F;
    public static final float itemGap = 12F;
    public static final float itemSpacing = 12F;
    public static final float navIconSize = 24F;
    public static final float pagePadding = 20F;
    public static final float pageSpacing = 20F;
    public static final float rowPadding = 16F;
    public static final float screenPadding = 16F;
    public static final float sectionGap = 24F;
    public static final float sectionTopPadding = 24F;
    /**
     * smallGap is 20, equal to pagePadding and pageSpacing, not to smallSpacing's 8.
     */
    public static final float smallGap = 20F;
    public static final float smallSpacing = 8F;
    public static final float spacing = 8F;
    public static final float spacingMedium = 12F;
    public static final float spacingSmall = 8F;
    public static final float tinyGap = 4F;
    public static final float tinySpacing = 4F;
    public static final float touchTargetHeight = 48F;

    private Dimens() {
    }
}
