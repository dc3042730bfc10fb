/*
 * Aliases of AppTextStyles fields: each holds the same style object as its source, so a size
 * changed there shows up under these names as well.
 */
package theme;

/** The text styles under the names some screens use; they are AppTextStyles' own. */
public final class AppTypography {
    public static final P0.N_2 body = AppTextStyles.body;
    public static final P0.N_2 bodyMedium = AppTextStyles.bodyMedium;
    public static final P0.N_2 bodySmall = AppTextStyles.bodySmall;
    public static final P0.N_2 bodyStyle = AppTextStyles.bodyStyle;
    public static final P0.N_2 caption = AppTextStyles.caption;
    public static final P0.N_2 captionStyle = AppTextStyles.captionStyle;
    /**
     * footnote points at noteStyle (12 sp, default weight).
     */
    public static final P0.N_2 footnote = AppTextStyles.noteStyle;
    public static final P0.N_2 headline = AppTextStyles.headline;
    /**
     * navLabel points at badge, 11 sp bold, the smallest style.
     */
    public static final P0.N_2 navLabel = AppTextStyles.badge;
    public static final P0.N_2 sheetTitle = AppTextStyles.sheetTitle;
    public static final P0.N_2 title = AppTextStyles.title;
    public static final P0.N_2 titleStyle = AppTextStyles.titleStyle;

    private AppTypography() {
    }
}
