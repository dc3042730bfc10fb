/*
 * Two order modes, ESCROW and REFUNDABLE, stored as MarketOrderCard.status.
 */
package app.wallet.ui;

public enum EscrowMode {
    ESCROW,
    REFUNDABLE
}
