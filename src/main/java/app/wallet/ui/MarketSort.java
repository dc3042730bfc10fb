/*
 * Sort orders for the market list, held in MarketListState.sort.
 */
package app.wallet.ui;

public enum MarketSort {
    NEW,
    PRICE_ASC,
    PRICE_DESC
}
