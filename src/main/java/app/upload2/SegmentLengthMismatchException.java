package app.upload2;

/** Thrown when a segment read from the source has an unexpected length. */
public final class SegmentLengthMismatchException extends Exception {
    public SegmentLengthMismatchException(int index, int expected, int got) {
        // Index 3, expected 1024, got 1000 reads "segment 3: expected 1024 bytes, got 1000".
        super("source length mismatch in segment " + index + ": expected " + expected + " bytes, got " + got);
    }
}
