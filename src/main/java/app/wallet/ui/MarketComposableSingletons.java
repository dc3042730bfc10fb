package app.wallet.ui;

/**
 * The market list's shared contents, built once when the class loads: the loading item (the
 * loading card) and the load-more button's label.
 */
public abstract class MarketComposableSingletons {
    public static final b0.d_2 loadingItem = new b0.d_2(-1131652620, (kotlin.jvm.functions.Function3) (item, composer, changed) -> {
        T.o_2 c = (T.o_2) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.B()) {
            c.R();
        } else {
            app.melredex.ComposeComponentsKt.ContentCard(null, null, null, false, false, WalletComposables.marketLoadingCardContent, c, 196608, 31);
        }
        return kotlin.Unit.INSTANCE;
    }, false);
    public static final b0.d_2 loadMoreLabel = new b0.d_2(-1386243418, MarketScreenLambda.loadMoreLabel, false);
}
