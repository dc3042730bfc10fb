/*
 * Checked exception with a fixed message for a file that doesn't match an unfinished upload.
 */
package app.upload2;

public final class UploadMismatchException extends Exception {
    public UploadMismatchException() {
        super("selected file does not match the unfinished upload");
    }
}
