/*
 * Five outcome states for a transfer, from IDLE through QUIET.
 */
package app.wallet.ui3;

public enum TransferStatus {
    IDLE,
    OK,
    FAILED,
    CANCELLED,
    QUIET
}
