package t3;

/** The text styles under the short names some screens read them by; they are AppTextStyles' own. */
public final class k_2 {
    public static final P0.N_2 a = theme.AppTextStyles.headline;
    public static final P0.N_2 e = theme.AppTextStyles.amount;
    public static final P0.N_2 g = theme.AppTextStyles.titleSmall;
    public static final P0.N_2 j = theme.AppTextStyles.bodySmall;
    public static final P0.N_2 k = theme.AppTextStyles.bodyStrong;
    public static final P0.N_2 l = theme.AppTextStyles.caption;
    public static final P0.N_2 q = theme.AppTextStyles.mono;

    private k_2() {
    }
}
