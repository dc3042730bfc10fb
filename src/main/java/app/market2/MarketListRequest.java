/*
 * Immutable listing request made of an intent id, a BigInteger price, an expiry, a title and two
 * more intent ids. withIntentId produces a copy that differs only in intentId. equals, hashCode
 * and toString all cover the six fields in declaration order.
 */
package app.market2;

import java.math.BigInteger;

import K3.k_2;
import app.hashing.ComposableHelpers;
import app.support.CompositionGroupHelper;

public final class MarketListRequest {
  public final String intentId;
  public final BigInteger priceWei;
  public final long expiresAt;
  public final String title;
  public final String coverIntentId;
  public final String blurbIntentId;

  /**
   * The parameter order differs from the field order: expiresAt comes first and priceWei last, so
   * positional callers must follow this signature. Only title, coverIntentId and blurbIntentId go
   * through k_2.e; intentId and priceWei are stored as given.
   */
  public MarketListRequest(long expiresAt, String intentId, String title, String coverIntentId,
      String blurbIntentId, BigInteger priceWei) {
    k_2.e(title, "title");
    k_2.e(coverIntentId, "coverIntentId");
    k_2.e(blurbIntentId, "blurbIntentId");
    this.intentId = intentId;
    this.priceWei = priceWei;
    this.expiresAt = expiresAt;
    this.title = title;
    this.coverIntentId = coverIntentId;
    this.blurbIntentId = blurbIntentId;
  }

  /**
   * Every field except intentId is copied from the source. Because all fields are final, the
   * source object is left unchanged.
   */
  public static MarketListRequest withIntentId(MarketListRequest marketListRequest,
      String intentId) {
    BigInteger priceWei = marketListRequest.priceWei;
    k_2.e(intentId, "intentId");
    String title = marketListRequest.title;
    k_2.e(title, "title");
    String coverIntentId = marketListRequest.coverIntentId;
    k_2.e(coverIntentId, "coverIntentId");
    String blurbIntentId = marketListRequest.blurbIntentId;
    k_2.e(blurbIntentId, "blurbIntentId");
    return new MarketListRequest(marketListRequest.expiresAt, intentId, title, coverIntentId,
        blurbIntentId, priceWei);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MarketListRequest)) {
      return false;
    }
    MarketListRequest marketListRequest = (MarketListRequest) obj;
    String otherIntentId = marketListRequest.intentId;
    if (!k_2.a(this.intentId, otherIntentId)) {
      return false;
    }
    if (!k_2.a(this.priceWei, marketListRequest.priceWei)) {
      return false;
    }
    if (this.expiresAt != marketListRequest.expiresAt) {
      return false;
    }
    if (!k_2.a(this.title, marketListRequest.title)) {
      return false;
    }
    if (!k_2.a(this.coverIntentId, marketListRequest.coverIntentId)) {
      return false;
    }
    if (!k_2.a(this.blurbIntentId, marketListRequest.blurbIntentId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashing begins with intentId's hash times 31, or 0 when intentId is null. It then folds in
    // priceWei, expiresAt, title and coverIntentId with multiplier 31, and adds blurbIntentId's
    // hash last. It covers the same fields as equals, so equal objects hash alike.
    return this.blurbIntentId.hashCode() + ComposableHelpers.hashString(ComposableHelpers.hashString(
        CompositionGroupHelper.hashLong(
            ComposableHelpers.hashObject(this.priceWei,
                (this.intentId == null ? 0 : this.intentId.hashCode()) * 31, 31), 31,
            this.expiresAt), 31, this.title), 31, this.coverIntentId);
  }

  @Override
  public final String toString() {
    // StringBuilder.append writes a null intentId or priceWei as the text null.
    StringBuilder sb2 = new StringBuilder("MarketListRequest(intentId=");
    sb2.append(this.intentId);
    sb2.append(", priceWei=");
    sb2.append(this.priceWei);
    sb2.append(", expiresAt=");
    sb2.append(this.expiresAt);
    sb2.append(", title=");
    sb2.append(this.title);
    sb2.append(", coverIntentId=");
    sb2.append(this.coverIntentId);
    sb2.append(", blurbIntentId=");
    return CompositionGroupHelper.appendAndBuild(sb2, this.blurbIntentId, ")");
  }
}
