/*
 * Declares four filter values, ALL, LISTED, ESCROW and MINE, with ordinals 0 to 3.
 */
package app.wallet.ui;

public enum MarketFilter {
    ALL,
    LISTED,
    ESCROW,
    MINE,
}
