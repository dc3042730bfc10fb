package app.wallet.ui;

import app.composable.ComposableLambda;

/**
 * Shared wrappers for the listing and trade button contents, built once at class load. Each pairs
 * a fixed key with one MarketScreenLambda singleton.
 */
public abstract class FormComposables {
    public static final ComposableLambda submitListingButtonContent;
    public static final ComposableLambda publishButtonContent;
    public static final ComposableLambda switchWalletButtonContent;
    public static final ComposableLambda buyButtonContent;
    public static final ComposableLambda cancelListingButtonContent;
    public static final ComposableLambda repriceButtonContent;
    public static final ComposableLambda refundButtonContent;

    static {
        MarketScreenLambda submitListingButton = MarketScreenLambda.submitListingButton;
        submitListingButtonContent = new ComposableLambda(877702646, submitListingButton, false);
        MarketScreenLambda publishButton = MarketScreenLambda.publishButton;
        publishButtonContent = new ComposableLambda(730130615, publishButton, false);
        MarketScreenLambda switchWalletButton = MarketScreenLambda.switchWalletButton;
        switchWalletButtonContent = new ComposableLambda(-1104298144, switchWalletButton, false);
        MarketScreenLambda buyButton = MarketScreenLambda.buyButton;
        buyButtonContent = new ComposableLambda(-300576758, buyButton, false);
        MarketScreenLambda cancelListingButton = MarketScreenLambda.cancelListingButton;
        cancelListingButtonContent = new ComposableLambda(1230049459, cancelListingButton, false);
        MarketScreenLambda repriceButton = MarketScreenLambda.repriceButton;
        repriceButtonContent = new ComposableLambda(-794811595, repriceButton, false);
        MarketScreenLambda refundButton = MarketScreenLambda.refundButton;
        refundButtonContent = new ComposableLambda(506759516, refundButton, false);
    }
}
