package app.wallet.ui;

import app.composable.ComposableLambda;

/**
 * The retry button label of the MarketList error card, built once at class load from its
 * MarketScreenLambda singleton.
 */
public abstract class MarketListSingletons {
    public static final ComposableLambda retryLabel = new b0.d_2(712474911, MarketScreenLambda.marketRetryLabel, false);
}
