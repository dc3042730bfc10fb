/*
 * Builds four shared composables once at class load: one around the SearchHeaderComposable
 * singleton and three around MarketScreenLambda entries. Field names can differ from what the
 * fields hold. For example, refreshMarketButtonContent wraps marketRetryLabel and
 * secondaryLoadingCardContent wraps marketEmptyCard.
 */
package app.wallet.ui;

import app.composable.ComposableLambda;

public abstract class WalletComposables {
    public static final ComposableLambda contextContent;
    public static final ComposableLambda marketLoadingCardContent;
    public static final ComposableLambda refreshMarketButtonContent;
    public static final ComposableLambda secondaryLoadingCardContent;

    static {
        // Each wrapper gets its own fixed key, and all four fields are final once initialised.
        SearchHeaderComposable lambda = SearchHeaderComposable.INSTANCE;
        contextContent = new b0.d_2(1910968487, lambda, false);
        MarketScreenLambda marketLoadingCard = MarketScreenLambda.marketLoadingCard;
        marketLoadingCardContent = new b0.d_2(589830451, marketLoadingCard, false);
        MarketScreenLambda refreshMarketButton = MarketScreenLambda.marketRetryLabel;
        refreshMarketButtonContent = new b0.d_2(39629637, refreshMarketButton, false);
        MarketScreenLambda secondaryLoadingCard = MarketScreenLambda.marketEmptyCard;
        secondaryLoadingCardContent = new b0.d_2(1284122116, secondaryLoadingCard, false);
    }
}
