/*
 * An immutable pair of a transaction hash and the intent id it belongs to, compared and hashed by
 * value.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a broadcast: the transaction hash and the intent id it belongs to.
 */
public final class TxResult {

    public final String txhash;

    public final String intentId;

    public TxResult(String txhash, String intentId) {
        // Only intentId is required; txhash may be null.
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        this.txhash = txhash;
        this.intentId = intentId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TxResult)) return false;
        TxResult that = (TxResult) other;
        if (!Intrinsics.areEqual(this.txhash, that.txhash)) return false;
        if (!Intrinsics.areEqual(this.intentId, that.intentId)) return false;
        return true;
    }

    public int hashCode() {
        // A null txhash counts as 0, so the hash is then just the intentId hash.
        int h = (this.txhash == null ? 0 : this.txhash.hashCode()) * 31;
        return h + this.intentId.hashCode();
    }

    public String toString() {
        // The text begins with Result( rather than the class name, e.g. Result(txhash=...,
        // intentId=...).
        StringBuilder sb = new StringBuilder("Result(txhash=");
        sb.append(this.txhash);
        sb.append(", intentId=");
        sb.append(this.intentId);
        sb.append(")");
        return sb.toString();
    }

}
