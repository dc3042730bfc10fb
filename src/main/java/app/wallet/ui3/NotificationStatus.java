/*
 * Three notification states, with ordinals GOOD 0, PENDING 1 and MUTED 2.
 */
package app.wallet.ui3;

public enum NotificationStatus {
    GOOD,
    PENDING,
    MUTED
}
