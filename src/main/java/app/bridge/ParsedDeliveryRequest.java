/*
 * An immutable pair of a market address and an intent id, as produced by DeliveryRequestParser
 * after validation; equality and hashing cover both strings.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedDeliveryRequest {
  public final String market;
  public final String intentId;

  public ParsedDeliveryRequest(String market, String intentId) {
    this.market = market;
    this.intentId = intentId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ParsedDeliveryRequest)) {
      return false;
    }
    ParsedDeliveryRequest that = (ParsedDeliveryRequest) other;
    return Intrinsics.areEqual(market, that.market) && Intrinsics.areEqual(intentId, that.intentId);
  }

  @Override
  public final int hashCode() {
    // Both strings must be non-null, since both are dereferenced.
    return market.hashCode() * 31 + intentId.hashCode();
  }

  @Override
  public final String toString() {
    // The text form is labelled "Parsed", not with the class name.
    return "Parsed(market=" + market + ", intentId=" + intentId + ")";
  }
}
