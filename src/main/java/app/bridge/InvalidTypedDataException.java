/*
 * An IllegalArgumentException subtype that adds only a message, so handlers for
 * IllegalArgumentException catch it too.
 */
package app.bridge;

public final class InvalidTypedDataException extends IllegalArgumentException {
  public InvalidTypedDataException(String message) {
    super(message);
  }
}
