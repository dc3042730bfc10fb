/*
 * Checked exception holding just a message string; no cause is attached.
 */
package app.upload2;

public final class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
