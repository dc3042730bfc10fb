/*
 * Holds one shared composable, built at class load around the MarketEmptyItem singleton and paired
 * with a fixed key.
 */
package app.wallet.ui;

import app.composable.ComposableLambda;

public abstract class HeaderComposables {
    public static final ComposableLambda content;

    static {
        MarketEmptyItem marketRefreshDependency = MarketEmptyItem.INSTANCE;
        content = new b0.d_2(-753669415, marketRefreshDependency, false);
    }
}
