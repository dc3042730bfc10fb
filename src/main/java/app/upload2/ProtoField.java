/*
 * Value holding a field number, a wire, an optional byte array and a long value, with equality,
 * hashing and a Field(...) text form.
 */
package app.upload2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ProtoField {
    public final int number;
    public final int wire;
    public final byte[] bytes;
    public final long value;

    /** Each bit set in {@code defaults} replaces bytes or value with its default. */
    public ProtoField(int number, int wire, byte[] bytes, long value, int defaults) {
        // Worked case: defaults 12 sets both bit 4 and bit 8, so bytes becomes null and value
        // becomes 0. Any other bits are ignored.
        byte[] fieldBytes = (defaults & 4) != 0 ? null : bytes;
        long fieldValue = (defaults & 8) != 0 ? 0L : value;
        this.number = number;
        this.wire = wire;
        this.bytes = fieldBytes;
        this.value = fieldValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtoField)) {
            return false;
        }
        ProtoField other = (ProtoField) o;
        if (number != other.number) {
            return false;
        }
        if (wire != other.wire) {
            return false;
        }
        if (!Intrinsics.areEqual(bytes, other.bytes)) {
            return false;
        }
        // value is a primitive long and is compared last with ==.
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(number);
        result = result * 31 + Integer.hashCode(wire);
        byte[] bytes = this.bytes;
        // The hash uses the contents of the array, and null bytes contribute 0.
        result = result * 31 + (bytes == null ? 0 : Arrays.hashCode(bytes));
        return result * 31 + Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints null bytes as null and otherwise lists each byte as a signed
        // number.
        String bytesText = Arrays.toString(bytes);
        return new StringBuilder("Field(number=").append(number).append(", wire=").append(wire)
                .append(", bytes=").append(bytesText).append(", value=").append(value).append(")").toString();
    }
}
