package app.wallet.ui3;

/**
 * Built once when the class loads, so every caller shares the same six instances. Each pairs one
 * WalletCardSlots entry with its own int and false.
 */
public abstract class ComposableLambdas2 {

    public static final b0.d_2 surfaceLambda;
    public static final b0.d_2 pageLambda;
    public static final b0.d_2 headerLambda;
    public static final b0.d_2 footerLambda;
    public static final b0.d_2 detailLambda;
    public static final b0.d_2 sheetLambda;

    static {
        WalletCardSlots surface = WalletCardSlots.selectAccountPromptCardAlt;
        surfaceLambda = new b0.d_2(-859295167, surface, false);
        WalletCardSlots page = WalletCardSlots.itemDivider;
        pageLambda = new b0.d_2(-702126011, page, false);
        WalletCardSlots header = WalletCardSlots.emptyTransactionCard;
        headerLambda = new b0.d_2(-1724001120, header, false);
        WalletCardSlots footer = WalletCardSlots.spacerItem;
        footerLambda = new b0.d_2(-89049283, footer, false);
        WalletCardSlots detail = WalletCardSlots.viewInBrowserButton;
        detailLambda = new b0.d_2(463885367, detail, false);
        WalletCardSlots sheet = WalletCardSlots.recordNotLoadedCard;
        sheetLambda = new b0.d_2(-748399045, sheet, false);
    }
}
