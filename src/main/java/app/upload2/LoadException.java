/*
 * Checked exception that carries only a message, with no cause.
 */
package app.upload2;

public final class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}
