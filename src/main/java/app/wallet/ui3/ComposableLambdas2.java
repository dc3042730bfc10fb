package app.wallet.ui3;

/**
 * Built once when the class loads, so every caller shares the same six instances. Each pairs one
 * Defaults entry with its own int and false.
 */
public abstract class ComposableLambdas2 {

    public static final b0.d_2 surfaceLambda;
    public static final b0.d_2 pageLambda;
    public static final b0.d_2 headerLambda;
    public static final b0.d_2 footerLambda;
    public static final b0.d_2 detailLambda;
    public static final b0.d_2 sheetLambda;

    static {
        Defaults surface = Defaults.surface;
        surfaceLambda = new b0.d_2(-859295167, surface, false);
        Defaults page = Defaults.page;
        pageLambda = new b0.d_2(-702126011, page, false);
        Defaults header = Defaults.header;
        headerLambda = new b0.d_2(-1724001120, header, false);
        Defaults footer = Defaults.footer;
        footerLambda = new b0.d_2(-89049283, footer, false);
        Defaults detail = Defaults.detail;
        detailLambda = new b0.d_2(463885367, detail, false);
        Defaults sheet = Defaults.sheet;
        sheetLambda = new b0.d_2(-748399045, sheet, false);
    }
}
