package app.upload2;

/**
 * Checked exception that carries nothing beyond an optional message.
 */
public final class DataException extends Exception {
   public DataException() {
      super();
   }

   public DataException(String message) {
      super(message);
   }
}
