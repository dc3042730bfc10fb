/*
 * A value holding a success flag, a reason, a retry flag and a transaction hash, with equality and
 * hashing over all four.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class UploadTerminateOutcome {
    public final boolean ok;
    public final String reason;
    public final boolean retryable;
    public final String txHash;

    // Bits of defaultsMask select the default value for the matching argument.
    public UploadTerminateOutcome(int defaultsMask, String reason2, String txHash2, boolean ok, boolean retryable2) {
        // Defaults are applied before the null checks, so a null reason or txHash passes when its
        // bit is set: 2 gives reason "", 4 gives retryable true, and 8 gives txHash "". With mask
        // 6, reason becomes "" and retryable becomes true whatever was passed, while txHash is
        // kept.
        if ((defaultsMask & 2) != 0) {
            reason2 = "";
        }
        if ((defaultsMask & 4) != 0) {
            retryable2 = true;
        }
        if ((defaultsMask & 8) != 0) {
            txHash2 = "";
        }
        Intrinsics.checkNotNullParameter(reason2, "reason");
        Intrinsics.checkNotNullParameter(txHash2, "txHash");
        // ok has no mask bit and is always taken from its argument.
        this.ok = ok;
        this.reason = reason2;
        this.retryable = retryable2;
        this.txHash = txHash2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadTerminateOutcome)) {
            return false;
        }
        UploadTerminateOutcome uploadTerminateOutcome = (UploadTerminateOutcome) other;
        return this.ok == uploadTerminateOutcome.ok && Intrinsics.areEqual(this.reason, uploadTerminateOutcome.reason) && this.retryable == uploadTerminateOutcome.retryable && Intrinsics.areEqual(this.txHash, uploadTerminateOutcome.txHash);
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.ok);
        return (((((result * 31) + this.reason.hashCode()) * 31) + Boolean.hashCode(this.retryable)) * 31) + this.txHash.hashCode();
    }

    public String toString() {
        boolean z = this.ok;
        String str = this.reason;
        return "UploadTerminateOutcome(ok=" + z + ", reason=" + str + ", retryable=" + this.retryable + ", txHash=" + this.txHash + ")";
    }
}
