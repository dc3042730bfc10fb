/*
 * Checked exception carrying only the fixed message "upload paused".
 */
package app.upload2;

public final class UploadPausedException extends Exception {
    public UploadPausedException() {
        super("upload paused");
    }
}
