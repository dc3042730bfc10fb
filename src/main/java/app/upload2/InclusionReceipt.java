/*
 * Value result carrying a code, log text and block height, usable wherever a TxCacheRequest is
 * expected; equality and hashing cover all three fields.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class InclusionReceipt implements TxCacheRequest {
    public final long code;
    public final String log;
    public final long height;

    /**
     * Parameter order is log, code, height; log must be non-null because hashCode dereferences it.
     */
    public InclusionReceipt(String log, long code, long height) {
        this.code = code;
        this.log = log;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InclusionReceipt)) {
            return false;
        }
        InclusionReceipt inclusionReceipt = (InclusionReceipt) obj;
        return this.code == inclusionReceipt.code && Intrinsics.areEqual(this.log, inclusionReceipt.log) && this.height == inclusionReceipt.height;
    }

    public final int hashCode() {
        int result = (Long.hashCode(this.code) * 31 + this.log.hashCode()) * 31;
        return Long.hashCode(this.height) + result;
    }

    /**
     * The text form starts with Included rather than the class name.
     */
    public final String toString() {
        return "Included(code=" + this.code + ", log=" + this.log + ", height=" + this.height + ")";
    }
}
