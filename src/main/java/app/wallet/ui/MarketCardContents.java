package app.wallet.ui;

import app.composable.ComposableLambda;

/**
 * Card bodies of the market screen's empty escrow-orders and trades items, each built once at class
 * load from its MarketScreenLambda singleton (indices 8 and 12).
 */
public abstract class MarketCardContents {
    public static final ComposableLambda noEscrowOrdersContent =
            new b0.d_2(-1310283217, MarketScreenLambda.noEscrowOrdersCard, false);
    public static final ComposableLambda noTradesContent =
            new b0.d_2(1843390671, MarketScreenLambda.noTradesCard, false);
}
