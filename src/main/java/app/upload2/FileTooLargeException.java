/*
 * Unchecked IllegalArgumentException whose message is always the fixed text file_too_large.
 */
package app.upload2;

public final class FileTooLargeException extends IllegalArgumentException {
    public FileTooLargeException() {
        super("file_too_large");
    }
}
