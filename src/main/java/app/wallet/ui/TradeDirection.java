/*
 * Three trade direction values, BUY, SELL and BOTH, in declaration order.
 */
package app.wallet.ui;

public enum TradeDirection {
    BUY,
    SELL,
    BOTH
}
