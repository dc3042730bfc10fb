package app.wallet.ui;

import app.melredex.ComposeComponentsKt;

/** A lazy list item holding the "no market items" card, for a market list that came back empty. */
public final class MarketEmptyItem implements kotlin.jvm.functions.Function3 {
    public static final MarketEmptyItem INSTANCE = new MarketEmptyItem();

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            ComposeComponentsKt.ContentCard(null, null, null, false, false, WalletComposables.secondaryLoadingCardContent, composer, 196608, 31);
        }
        return kotlin.Unit.INSTANCE;
    }
}
