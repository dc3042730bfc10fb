/*
 * Builds eight shared composables once at class load. Each one wraps a MarketScreenLambda
 * singleton together with its own integer key and false. Each field holds the lambda assigned to
 * it in the static block, and that lambda's name can differ from the field's name. For example,
 * serviceWalletCardContent holds noEscrowOrdersCard and marketOutcomeCardContent holds
 * recentTradesHeaderItem, so go by the right-hand side when changing what a field shows.
 */
package app.wallet.ui;

import app.composable.ComposableLambda;

public abstract class DialogComposables {
    public static final ComposableLambda myOrdersItemContent;
    public static final ComposableLambda myOrdersSectionContent;
    public static final ComposableLambda serviceWalletCardContent;
    public static final ComposableLambda createListingButtonContent;
    public static final ComposableLambda marketOutcomeCardContent;
    public static final ComposableLambda retryServiceButtonContent;
    public static final ComposableLambda serviceSuccessCardContent;
    public static final ComposableLambda serviceErrorCardContent;

    static {
        // Every entry reads its singleton first and then wraps it. The fields are final, so each
        // pairing is fixed once the class is initialised.
        MarketScreenLambda myOrdersItem = MarketScreenLambda.myOrdersHeaderItem;
        myOrdersItemContent = new b0.d_2(366007672, myOrdersItem, false);
        MarketScreenLambda myOrdersSection = MarketScreenLambda.ordersSpacerItem;
        myOrdersSectionContent = new b0.d_2(230050259, myOrdersSection, false);
        MarketScreenLambda serviceWalletCard = MarketScreenLambda.noEscrowOrdersCard;
        serviceWalletCardContent = new b0.d_2(-1297869429, serviceWalletCard, false);
        MarketScreenLambda createListingButton = MarketScreenLambda.noEscrowOrdersItem;
        createListingButtonContent = new b0.d_2(1467695822, createListingButton, false);
        MarketScreenLambda marketOutcomeCard = MarketScreenLambda.recentTradesHeaderItem;
        marketOutcomeCardContent = new b0.d_2(1561758639, marketOutcomeCard, false);
        MarketScreenLambda retryServiceButton = MarketScreenLambda.tradesRetryLabel;
        retryServiceButtonContent = new b0.d_2(548352299, retryServiceButton, false);
        MarketScreenLambda serviceSuccessCard = MarketScreenLambda.noTradesCard;
        serviceSuccessCardContent = new b0.d_2(-2000465268, serviceSuccessCard, false);
        MarketScreenLambda serviceErrorCard = MarketScreenLambda.noTradesItem;
        serviceErrorCardContent = new b0.d_2(765099983, serviceErrorCard, false);
    }
}
