/*
 * Empty interface that declares no methods or behaviour of its own.
 */
package app.wallet.ui3;

public interface WalletCallback {
}
