/*
 * Unchecked argument error with the fixed message "empty_file".
 */
package app.upload2;

public final class EmptyFileException
extends IllegalArgumentException {
    public EmptyFileException() {
        super("empty_file");
    }
}
