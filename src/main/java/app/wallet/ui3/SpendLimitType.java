/*
 * Enumerates spend limit kinds; ordinals follow declaration order from NO_KEY.
 */
package app.wallet.ui3;

public enum SpendLimitType {
    NO_KEY,
    TOTAL,
    DAILY,
    BALANCE;

    SpendLimitType() {
    }
}
