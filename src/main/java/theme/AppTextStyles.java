/*
 * Every style is built once, when the class initialises, by calling style(size, bold), so each
 * field is its own object even where sizes and weights match. Sizes run from 11 sp (badge) to 32
 * sp (hero). AppType, AppTypography and k_2 read these fields instead of building styles of their
 * own, so a size changed here reaches every alias. style reads no static field, so the order of
 * the fields does not matter.
 */
package theme;

/**
 * Text styles in sp, as the screens pass them. A style gives size and weight only; its colour stays unspecified,
 * so the colour the screen passes with the text applies.
 */
public final class AppTextStyles {
    /**
     * Worked case: style(13F, false) takes the default-weight branch, and 13.0 has raw float bits
     * 0x41500000, so fontSize becomes 0x1_4150_0000, the sp unit bit above those bits.
     */
    public static final P0.N_2 LABEL = style(13F, false);
    public static final P0.N_2 META = style(12F, false);
    /**
     * STATUS and statusStyle are both 12 sp bold but are built separately, so they are distinct
     * objects.
     */
    public static final P0.N_2 STATUS = style(12F, true);
    /**
     * TITLE is 16 sp, like cardTitle and titleMedium, while title, titleStyle and titleText are 17
     * sp, so the upper- and lower-case names are not interchangeable.
     */
    public static final P0.N_2 TITLE = style(16F, true);
    public static final P0.N_2 actionLabel = style(14F, true);
    public static final P0.N_2 address = style(13F, false);
    public static final P0.N_2 addressSmall = style(12F, false);
    public static final P0.N_2 amount = style(20F, true);
    public static final P0.N_2 amountLarge = style(28F, true);
    public static final P0.N_2 amountStyle = style(20F, true);
    /**
     * badge is the smallest style at 11 sp bold; AppTypography.navLabel points at it.
     */
    public static final P0.N_2 badge = style(11F, true);
    public static final P0.N_2 body = style(14F, false);
    public static final P0.N_2 bodyEmphasis = style(14F, true);
    public static final P0.N_2 bodyLarge = style(16F, false);
    public static final P0.N_2 bodyMedium = style(14F, false);
    public static final P0.N_2 bodySmall = style(13F, false);
    public static final P0.N_2 bodyStrong = style(14F, true);
    public static final P0.N_2 bodyStyle = style(14F, false);
    public static final P0.N_2 bodyText = style(14F, false);
    public static final P0.N_2 button = style(14F, true);
    public static final P0.N_2 buttonLabel = style(14F, true);
    public static final P0.N_2 caption = style(12F, false);
    public static final P0.N_2 captionStyle = style(12F, false);
    public static final P0.N_2 captionText = style(12F, false);
    public static final P0.N_2 cardText = style(14F, false);
    public static final P0.N_2 cardTitle = style(16F, true);
    public static final P0.N_2 code = style(13F, false);
    public static final P0.N_2 dialogBody = style(14F, false);
    public static final P0.N_2 dialogStyle = style(14F, false);
    public static final P0.N_2 dialogTitle = style(18F, true);
    public static final P0.N_2 emphasis = style(14F, true);
    public static final P0.N_2 header = style(18F, true);
    public static final P0.N_2 heading = style(18F, true);
    /**
     * headline and headlineStyle are 22 sp bold; only amountLarge (28) and hero (32) are larger.
     */
    public static final P0.N_2 headline = style(22F, true);
    public static final P0.N_2 headlineStyle = style(22F, true);
    public static final P0.N_2 hero = style(32F, true);
    public static final P0.N_2 hint = style(12F, false);
    public static final P0.N_2 input = style(15F, false);
    public static final P0.N_2 inputHint = style(15F, false);
    public static final P0.N_2 itemLabel = style(13F, false);
    public static final P0.N_2 itemTitle = style(15F, true);
    public static final P0.N_2 label = style(13F, false);
    public static final P0.N_2 labelStyle = style(13F, false);
    public static final P0.N_2 labelText = style(13F, false);
    public static final P0.N_2 link = style(14F, true);
    public static final P0.N_2 loading = style(13F, false);
    public static final P0.N_2 message = style(14F, false);
    /**
     * mono carries only size and weight like every style here, so a monospace look needs a family
     * such as Fonts.monospace passed alongside it.
     */
    public static final P0.N_2 mono = style(13F, false);
    public static final P0.N_2 nameStyle = style(15F, true);
    public static final P0.N_2 noteStyle = style(12F, false);
    public static final P0.N_2 notice = style(13F, false);
    public static final P0.N_2 numeric = style(14F, false);
    public static final P0.N_2 priceStyle = style(16F, true);
    public static final P0.N_2 ringPercent = style(16F, true);
    public static final P0.N_2 rowSubtitle = style(12F, false);
    public static final P0.N_2 rowTitle = style(15F, false);
    public static final P0.N_2 sectionStyle = style(13F, true);
    public static final P0.N_2 sectionTitle = style(13F, true);
    public static final P0.N_2 sheetBody = style(14F, false);
    public static final P0.N_2 sheetTitle = style(18F, true);
    public static final P0.N_2 statValue = style(20F, true);
    public static final P0.N_2 statusStyle = style(12F, true);
    public static final P0.N_2 subtitleStyle = style(13F, false);
    public static final P0.N_2 summary = style(13F, false);
    public static final P0.N_2 surfaceStyle = style(14F, false);
    public static final P0.N_2 symbol = style(13F, true);
    /**
     * title is 17 sp bold and is the style AppTypography.title points at.
     */
    public static final P0.N_2 title = style(17F, true);
    public static final P0.N_2 titleMedium = style(16F, true);
    public static final P0.N_2 titleSmall = style(15F, true);
    public static final P0.N_2 titleStyle = style(17F, true);
    public static final P0.N_2 titleText = style(17F, true);
    public static final P0.N_2 valueStyle = style(14F, false);
    public static final P0.N_2 valueText = style(14F, false);

    private AppTextStyles() {
    }

    /** A style of the given size in sp, bold or of the default weight. */
    public static P0.N_2 style(float sizeSp, boolean bold) {
        // A TextUnit packs its unit type (0x1_0000_0000 is sp) above the raw float bits.
        long fontSize = 4294967296L | (Float.floatToRawIntBits(sizeSp) & 0xFFFFFFFFL);
        // 16 is Color.Unspecified; the mask marks every later parameter as left at its default.
        return bold
                ? new P0.N_2(16L, fontSize, T0.y.h, null, null, 0L, 0, 0L, null, null, 16777208)
                : new P0.N_2(16L, fontSize, null, null, null, 0L, 0, 0L, null, null, 16777212);
    }
}
