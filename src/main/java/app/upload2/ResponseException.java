/*
 * Checked exception that carries only a caller-supplied message and no cause.
 */
package app.upload2;

public final class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}
