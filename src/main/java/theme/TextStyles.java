package theme;

/** The text styles under the names some screens use; they are AppTextStyles' own. */
public final class TextStyles {
    public static final P0.N_2 amount = AppTextStyles.amount;
    public static final P0.N_2 body = AppTextStyles.body;
    public static final P0.N_2 caption = AppTextStyles.caption;
    public static final P0.N_2 headline = AppTextStyles.headline;
    public static final P0.N_2 label = AppTextStyles.label;
    public static final P0.N_2 link = AppTextStyles.link;
    public static final P0.N_2 name = AppTextStyles.nameStyle;
    public static final P0.N_2 title = AppTextStyles.title;

    private TextStyles() {
    }
}
