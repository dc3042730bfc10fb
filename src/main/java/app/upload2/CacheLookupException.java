/*
 * A checked exception that carries only the message it is given, with no cause.
 */
package app.upload2;

public final class CacheLookupException extends Exception {
    public CacheLookupException(String message) {
        super(message);
    }
}
