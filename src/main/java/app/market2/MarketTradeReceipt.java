/*
 * Pairs a transaction hash string with a pending flag. equals and hashCode both use the two
 * fields.
 */
package app.market2;

import K3.k_2;
import app.format.EntryFormatter;

public final class MarketTradeReceipt {
  public final String txHash;
  public final boolean pending;

  public MarketTradeReceipt(String txHash, boolean pending) {
    k_2.e(txHash, "txHash");
    this.txHash = txHash;
    this.pending = pending;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MarketTradeReceipt)) {
      return false;
    }
    MarketTradeReceipt other = (MarketTradeReceipt) obj;
    String otherTxHash = other.txHash;
    if (!k_2.a(this.txHash, otherTxHash)) {
      return false;
    }
    if (this.pending != other.pending) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false. For example, txHash "a" hashes to
    // 97, times 31 is 3007, and pending adds 1231 for a total of 4238.
    return Boolean.hashCode(this.pending)
        + this.txHash.hashCode() * 31;
  }

  @Override
  public final String toString() {
    StringBuilder sb2 = new StringBuilder("MarketTradeReceipt(txHash=");
    sb2.append(this.txHash);
    sb2.append(", pending=");
    return EntryFormatter.appendFlag(sb2, this.pending, ")");
  }
}
