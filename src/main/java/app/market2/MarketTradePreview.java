/*
 * Immutable preview of one trade: intent id, TradeKind, seller, buyer, BigInteger price, expiry
 * and an optional refund time. equals, hashCode and toString each walk the seven fields in
 * declaration order.
 */
package app.market2;

import java.math.BigInteger;

import K3.k_2;
import app.hashing.ComposableHelpers;
import app.support.CompositionGroupHelper;

public final class MarketTradePreview {
  public final String intentId;
  public final TradeKind kind;
  public final String seller;
  public final String buyer;
  public final BigInteger priceWei;
  public final long expiresAt;
  public final Long refundAfter;

  /**
   * Only intentId, kind, seller and buyer go through k_2.e. priceWei is stored as given, and
   * refundAfter is a boxed Long that may be null.
   */
  public MarketTradePreview(String intentId, TradeKind kind,
      String seller, String buyer, BigInteger priceWei, long expiresAt,
      Long refundAfter) {
    k_2.e(intentId, "intentId");
    k_2.e(
        kind, "kind");
    k_2.e(seller, "seller");
    k_2.e(buyer, "buyer");
    this.intentId = intentId;
    this.kind = kind;
    this.seller = seller;
    this.buyer = buyer;
    this.priceWei = priceWei;
    this.expiresAt = expiresAt;
    this.refundAfter = refundAfter;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MarketTradePreview)) {
      return false;
    }
    MarketTradePreview other = (MarketTradePreview) obj;
    String otherIntentId = other.intentId;
    if (!k_2.a(this.intentId, otherIntentId)) {
      return false;
    }
    // kind is an enum, so comparing by identity is enough.
    if (this.kind != other.kind) {
      return false;
    }
    if (!k_2.a(this.seller, other.seller)) {
      return false;
    }
    if (!k_2.a(this.buyer, other.buyer)) {
      return false;
    }
    if (!k_2.a(this.priceWei, other.priceWei)) {
      return false;
    }
    if (this.expiresAt != other.expiresAt) {
      return false;
    }
    if (!k_2.a(this.refundAfter, other.refundAfter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The seed is (intentId's hash times 31 plus kind's hash) times 31. seller, buyer, priceWei
    // and expiresAt are then folded in with multiplier 31.
    int hash = CompositionGroupHelper.hashLong(
        ComposableHelpers.hashObject(this.priceWei, ComposableHelpers.hashString(
            ComposableHelpers.hashString((this.kind.hashCode() + (this.intentId.hashCode() * 31)) * 31, 31,
                this.seller), 31, this.buyer), 31), 31, this.expiresAt);
    Long refundAfter = this.refundAfter;
    // A null refundAfter adds 0. Otherwise Long.hashCode adds (int)(v ^ (v >>> 32)); for example,
    // refundAfter 5 adds 5.
    return hash + (refundAfter == null ? 0 : refundAfter.hashCode());
  }

  @Override
  public final String toString() {
    // A null refundAfter prints as refundAfter=null, because StringBuilder.append(Object) writes
    // null for it.
    StringBuilder sb2 = new StringBuilder("MarketTradePreview(intentId=");
    sb2.append(this.intentId);
    sb2.append(", kind=");
    sb2.append(this.kind);
    sb2.append(", seller=");
    sb2.append(this.seller);
    sb2.append(", buyer=");
    sb2.append(this.buyer);
    sb2.append(", priceWei=");
    sb2.append(this.priceWei);
    sb2.append(", expiresAt=");
    sb2.append(this.expiresAt);
    sb2.append(", refundAfter=");
    sb2.append(this.refundAfter);
    sb2.append(")");
    return sb2.toString();
  }
}
