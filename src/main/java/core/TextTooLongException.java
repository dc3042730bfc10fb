package core;

/** Thrown when a text intent's encoded bytes pass the upload limit, before any file is written. */
public final class TextTooLongException extends IllegalArgumentException {
    public TextTooLongException(String message) {
        super(message);
    }
}
