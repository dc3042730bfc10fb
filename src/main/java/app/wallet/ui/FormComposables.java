/*
 * Builds seven shared composables once at class load, one for each market form or trade button.
 * Each field wraps the MarketScreenLambda singleton of the same name, together with its own
 * integer key and false, from submitListingButton through refundButton.
 */
package app.wallet.ui;

import app.composable.ComposableLambda;

public abstract class FormComposables {
    public static final ComposableLambda submitListingButtonContent;
    public static final ComposableLambda publishButtonContent;
    public static final ComposableLambda switchWalletButtonContent;
    public static final ComposableLambda buyButtonContent;
    public static final ComposableLambda cancelListingButtonContent;
    public static final ComposableLambda repriceButtonContent;
    public static final ComposableLambda refundButtonContent;

    static {
        // Fields are assigned in declaration order. Each field is final, so every reader gets the
        // same instance after initialisation.
        MarketScreenLambda submitListingButton = MarketScreenLambda.submitListingButton;
        submitListingButtonContent = new b0.d_2(877702646, submitListingButton, false);
        MarketScreenLambda publishButton = MarketScreenLambda.publishButton;
        publishButtonContent = new b0.d_2(730130615, publishButton, false);
        MarketScreenLambda switchWalletButton = MarketScreenLambda.switchWalletButton;
        switchWalletButtonContent = new b0.d_2(-1104298144, switchWalletButton, false);
        MarketScreenLambda buyButton = MarketScreenLambda.buyButton;
        buyButtonContent = new b0.d_2(-300576758, buyButton, false);
        MarketScreenLambda cancelListingButton = MarketScreenLambda.cancelListingButton;
        cancelListingButtonContent = new b0.d_2(1230049459, cancelListingButton, false);
        MarketScreenLambda repriceButton = MarketScreenLambda.repriceButton;
        repriceButtonContent = new b0.d_2(-794811595, repriceButton, false);
        MarketScreenLambda refundButton = MarketScreenLambda.refundButton;
        refundButtonContent = new b0.d_2(506759516, refundButton, false);
    }
}
