package app.wallet.ui;

import app.composable.ComposableLambda;

/**
 * The retry button label of the OrderList error card, built once at class load from its
 * MarketScreenLambda singleton.
 */
public abstract class OrderListSingletons {
    public static final ComposableLambda retryLabel = new b0.d_2(-1208817532, MarketScreenLambda.ordersRetryLabel, false);
}
