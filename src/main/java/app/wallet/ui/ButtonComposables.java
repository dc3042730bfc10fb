/*
 * Holds one shared composable, built once at class load from the market refresh-button lambda.
 */
package app.wallet.ui;

import app.composable.ComposableLambda;

public abstract class ButtonComposables {
    public static final ComposableLambda content;

    static {
        MarketScreenLambda refreshButton = MarketScreenLambda.refreshButton;
        content = new b0.d_2(-1536112233, refreshButton, false);
    }
}
