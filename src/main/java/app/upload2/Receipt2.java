/*
 * Immutable value made of a transaction hash, an optional block number, a buyer, an optional wei
 * amount and a pending flag. It has field-by-field equality, hashing and a Receipt(...) text form.
 */
package app.upload2;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

/** A payment transaction and whether it is still pending. */
public final class Receipt2 {
    public final String txHash;
    public final Long blockNumber;
    public final String buyer;
    public final BigInteger amountWei;
    public final boolean pending;

    public Receipt2(String txHash, Long blockNumber, String buyer, BigInteger amountWei, boolean pending) {
        // Only txHash and buyer are required to be non-null, and blockNumber and amountWei may be
        // null.
        Intrinsics.checkNotNullParameter(txHash, "txHash");
        Intrinsics.checkNotNullParameter(buyer, "buyer");
        this.txHash = txHash;
        this.blockNumber = blockNumber;
        this.buyer = buyer;
        this.amountWei = amountWei;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Receipt2)) {
            return false;
        }
        Receipt2 other = (Receipt2) o;
        if (!Intrinsics.areEqual(txHash, other.txHash)) {
            return false;
        }
        // areEqual compares the boxed block numbers by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(blockNumber, other.blockNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(buyer, other.buyer)) {
            return false;
        }
        if (!Intrinsics.areEqual(amountWei, other.amountWei)) {
            return false;
        }
        // pending is a primitive and is compared last.
        return pending == other.pending;
    }

    @Override
    public final int hashCode() {
        int result = txHash.hashCode();
        Long blockNumber = this.blockNumber;
        // A null block number and a null amount each contribute 0 to the hash, which stays
        // consistent with equals.
        result = result * 31 + (blockNumber == null ? 0 : blockNumber.hashCode());
        result = result * 31 + buyer.hashCode();
        result = result * 31 + (amountWei == null ? 0 : amountWei.hashCode());
        return result * 31 + Boolean.hashCode(pending);
    }

    @Override
    public final String toString() {
        // The printed prefix is Receipt, not the class name Receipt2.
        return new StringBuilder("Receipt(txHash=").append(txHash).append(", blockNumber=").append(blockNumber)
                .append(", buyer=").append(buyer).append(", amountWei=").append(amountWei).append(", pending=")
                .append(pending).append(")").toString();
    }
}
