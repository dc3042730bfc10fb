/*
 * Checked exception that carries only a message, which is passed unchanged to Exception.
 */
package app.upload2;

public final class WalletSyncException extends Exception {
    public WalletSyncException(String message) {
        super(message);
    }
}
