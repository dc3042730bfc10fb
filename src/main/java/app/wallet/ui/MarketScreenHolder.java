/*
 * Creates two static b0.d_2 values at class load, each wrapping one shared MarketScreenLambda
 * instance with its own fixed integer key and false.
 */
package app.wallet.ui;

public abstract class MarketScreenHolder {
    public static final b0.d_2 retryContent;
    public static final b0.d_2 sellerHomeContent;

    static {
        MarketScreenLambda retry = MarketScreenLambda.retryLabel;
        retryContent = new b0.d_2(2139795473, retry, false);
        MarketScreenLambda sellerHome = MarketScreenLambda.sellerHomeLabel;
        sellerHomeContent = new b0.d_2(1193447531, sellerHome, false);
    }
}
