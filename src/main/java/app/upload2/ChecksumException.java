/*
 * Checked exception that carries only a caller-supplied message and no cause.
 */
package app.upload2;

public final class ChecksumException extends Exception {
    public ChecksumException(String message) {
        super(message);
    }
}
