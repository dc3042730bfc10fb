/*
 * Aliases of AppTextStyles fields: each name holds the same style object as its source, and
 * reading it initialises AppTextStyles first.
 */
package theme;

/** The text styles under the names some screens use; they are AppTextStyles' own. */
public final class AppType {
    public static final P0.N_2 action = AppTextStyles.actionLabel;
    public static final P0.N_2 body = AppTextStyles.body;
    public static final P0.N_2 caption = AppTextStyles.caption;
    public static final P0.N_2 itemTitle = AppTextStyles.itemTitle;
    public static final P0.N_2 label = AppTextStyles.label;
    public static final P0.N_2 mono = AppTextStyles.mono;
    /**
     * rowLabel and rowValue point at itemLabel (13 sp) and valueText (14 sp), and secret below
     * shares mono.
     */
    public static final P0.N_2 rowLabel = AppTextStyles.itemLabel;
    public static final P0.N_2 rowValue = AppTextStyles.valueText;
    public static final P0.N_2 secret = AppTextStyles.mono;

    private AppType() {
    }
}
