/*
 * Holds two shared composables built at class load, one around the placeholderItemFirst lambda and
 * one around the emptyPlaceholderCard lambda, each with its own fixed key.
 */
package app.wallet.ui;

import app.composable.ComposableLambda;

public abstract class ListComposables {
    public static final ComposableLambda placeholderItemFirstContent;
    public static final ComposableLambda emptyPlaceholderCardContent;

    static {
        MarketScreenLambda placeholderItemFirst = MarketScreenLambda.placeholderItemFirst;
        placeholderItemFirstContent = new b0.d_2(973270724, placeholderItemFirst, false);
        MarketScreenLambda emptyPlaceholderCard = MarketScreenLambda.emptyPlaceholderCard;
        emptyPlaceholderCardContent = new b0.d_2(-1335776583, emptyPlaceholderCard, false);
    }
}
