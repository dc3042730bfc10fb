package app.wallet.ui;

/**
 * Declaration order fixes ordinals, so reordering the constants changes ordinal() and compareTo
 * results.
 */
public enum MarketListingStatus {
    UNLISTED,
    LISTED,
    ESCROW
}
