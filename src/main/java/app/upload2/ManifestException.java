/*
 * Checked exception that carries only a caller-supplied message and no cause.
 */
package app.upload2;

public final class ManifestException extends Exception {
    public ManifestException(String message) {
        super(message);
    }
}
