/*
 * An immutable value holding a gas limit, a gas price and a fee, with equality, hashing and text
 * form over all three fields in that order. The class computes nothing: fee is stored as given and
 * is not derived from the other two.
 */
package app.bridge;

import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

public final class FeeQuote {
  public final long gasLimit;
  public final BigInteger gasPrice;
  public final BigInteger fee;

  public FeeQuote(long gasLimit, BigInteger gasPrice, BigInteger fee) {
    this.gasLimit = gasLimit;
    this.gasPrice = gasPrice;
    this.fee = fee;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FeeQuote)) {
      return false;
    }
    FeeQuote that = (FeeQuote) other;
    return gasLimit == that.gasLimit
      && Intrinsics.areEqual(gasPrice, that.gasPrice)
      && Intrinsics.areEqual(fee, that.fee);
  }

  @Override
  public final int hashCode() {
    // gasPrice and fee must be non-null, because hashCode dereferences both.
    int result = Long.hashCode(gasLimit);
    result = result * 31 + gasPrice.hashCode();
    return result * 31 + fee.hashCode();
  }

  @Override
  public final String toString() {
    return "FeeQuote(gasLimit=" + gasLimit + ", gasPrice=" + gasPrice + ", fee=" + fee + ")";
  }
}
