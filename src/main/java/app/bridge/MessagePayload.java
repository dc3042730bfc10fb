/*
 * Holds a byte array together with a display string and two flags, hex and truncated, with
 * equality, hashing and text form over all four. The class only stores these values; the code that
 * builds it decides what they mean.
 */
package app.bridge;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePayload {
  public final byte[] bytes;
  public final boolean hex;
  public final String display;
  public final boolean truncated;

  public MessagePayload(byte[] bytes, boolean hex, String display, boolean truncated) {
    // The array is kept by reference, not copied, so later writes to the caller's array also
    // change this payload.
    this.bytes = bytes;
    this.hex = hex;
    this.display = display;
    this.truncated = truncated;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MessagePayload)) return false;
    MessagePayload that = (MessagePayload) other;
    return Intrinsics.areEqual(bytes, that.bytes) &&
      hex == that.hex &&
      Intrinsics.areEqual(display, that.display) &&
      truncated == that.truncated;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode hashes the contents of the bytes; display must be non-null because it is
    // dereferenced here.
    int result = Arrays.hashCode(bytes);
    result = 31 * result + Boolean.hashCode(hex);
    result = 31 * result + display.hashCode();
    return 31 * result + Boolean.hashCode(truncated);
  }

  @Override
  public final String toString() {
    return "MessagePayload(bytes=" + Arrays.toString(bytes) + ", hex=" + hex + ", display=" + display
      + ", truncated=" + truncated + ")";
  }
}
