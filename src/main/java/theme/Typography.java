package theme;

/** The text styles under the names some screens use; they are AppTextStyles' own. */
public final class Typography {
    public static final P0.N_2 body = AppTextStyles.body;
    public static final P0.N_2 caption = AppTextStyles.caption;
    public static final P0.N_2 label = AppTextStyles.label;
    public static final P0.N_2 mono = AppTextStyles.mono;
    public static final P0.N_2 title = AppTextStyles.title;

    private Typography() {
    }
}
