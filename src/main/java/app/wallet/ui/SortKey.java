/*
 * Four sort keys, in ordinal order PRICE, EXPIRY, TITLE, META.
 */
package app.wallet.ui;

public enum SortKey {
    PRICE,
    EXPIRY,
    TITLE,
    META
}
