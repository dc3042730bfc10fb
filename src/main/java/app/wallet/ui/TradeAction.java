/*
 * Enumerates five trade actions, from buying to confirming delivery.
 */
package app.wallet.ui;

public enum TradeAction {
    BUY,
    CANCEL_LISTING,
    REFUND,
    REPRICE,
    CONFIRM_DELIVERY;

    TradeAction() {
    }
}
