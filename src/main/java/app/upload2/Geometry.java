/*
 * Immutable value holding a planned upload's plain segment size, segment count, stored segment
 * size and total stored size. It only stores and compares these numbers and computes none of them.
 */
package app.upload2;

/**
 * Segment sizes and total stored size of a planned upload.
 */
public final class Geometry {
    public final int plainSegmentSize;
    public final int segments;
    public final long storedSize;
    public final int storedSegmentSize;

    /**
     * Constructor order is plainSegmentSize, segments, storedSegmentSize, storedSize, which
     * differs from the field order, so the two int and long stored values are easy to swap.
     */
    public Geometry(int plainSegmentSize, int segments, int storedSegmentSize, long storedSize) {
        this.plainSegmentSize = plainSegmentSize;
        this.segments = segments;
        this.storedSize = storedSize;
        this.storedSegmentSize = storedSegmentSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Geometry)) {
            return false;
        }
        Geometry otherGeometry = (Geometry) other;
        if (this.plainSegmentSize != otherGeometry.plainSegmentSize) {
            return false;
        }
        if (this.segments != otherGeometry.segments) {
            return false;
        }
        if (this.storedSize != otherGeometry.storedSize) {
            return false;
        }
        if (this.storedSegmentSize == otherGeometry.storedSegmentSize) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from plainSegmentSize times 31, folds in segments and storedSize with
        // helpers and adds the hash of storedSegmentSize, so it covers the same four fields as
        // equals.
        int result = Integer.hashCode(this.plainSegmentSize) * 31;
        int combined = s0.E_2.c(s0.E_2.b(this.segments, result, 31), 31, this.storedSize);
        return Integer.hashCode(this.storedSegmentSize) + combined;
    }

    @Override
    public final String toString() {
        return B4.a_2.l(new StringBuilder("Geometry(plainSegmentSize=").append(this.plainSegmentSize).append(", segments=").append(this.segments).append(", storedSize=").append(this.storedSize).append(", storedSegmentSize="), this.storedSegmentSize, ")");
    }
}
