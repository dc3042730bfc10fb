package app.bridge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** A field shown for an EIP-712 message type. */
public final class FieldSpec {
  public final String path;
  public final String key;
  public final boolean unlimited;

  public FieldSpec(String path, String key, boolean unlimited) {
    this.path = path;
    this.key = key;
    this.unlimited = unlimited;
  }

  /**
   * Flag 2 in {@code defaults} takes the key from the last dotted segment of the path,
   * flag 4 leaves {@code unlimited} false.
   */
  public FieldSpec(int defaults, String path, String key, boolean unlimited) {
    // Example: flag 6 with path "details.token" gives key "token" and unlimited false. A path with
    // no dot is its own key, so "owner" gives "owner".
    this(path, (defaults & 2) != 0 ? StringsKt.substringAfterLast(path, '.', path) : key,
      (defaults & 4) != 0 ? false : unlimited);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FieldSpec)) {
      return false;
    }
    FieldSpec that = (FieldSpec) other;
    return Intrinsics.areEqual(path, that.path)
      && Intrinsics.areEqual(key, that.key)
      && unlimited == that.unlimited;
  }

  @Override
  public final int hashCode() {
    // key must be non-null here. Flag 2 always supplies one; without it the caller must pass a
    // key.
    int result = path.hashCode();
    result = result * 31 + key.hashCode();
    return result * 31 + Boolean.hashCode(unlimited);
  }

  @Override
  public final String toString() {
    return "FieldSpec(path=" + path + ", key=" + key + ", unlimited=" + unlimited + ")";
  }
}
