/*
 * Checked exception for a transfer whose outcome is unknown, carrying the related hash.
 */
package app.upload2;

public final class ChainException extends Exception {
    public final String hash;

    public ChainException(String hash) {
        super("transfer outcome is unknown");
        this.hash = hash;
    }
}
