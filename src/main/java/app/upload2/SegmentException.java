/*
 * Checked exception that carries the given technical detail as its message.
 */
package app.upload2;

public final class SegmentException extends Exception {
    public SegmentException(String technicalDetail) {
        super(technicalDetail);
    }
}
