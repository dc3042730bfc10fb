/*
 * Immutable result of an upload rescue attempt: whether it succeeded, a reason, a transaction hash
 * and whether execution failed. The constructor's defaults bitmask fills in omitted arguments.
 * equals, hashCode and toString cover all four fields.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class UploadRescueOutcome {
    public final boolean rescued;
    public final String reason;
    public final String txHash;
    public final boolean executionFailed;

    // Bit 4 of defaults leaves txHash empty, bit 8 leaves executionFailed false.
    public UploadRescueOutcome(int defaults, String reason, String txHash, boolean rescued, boolean executionFailed) {
        // Example: defaults 12 sets both bits, so txHash becomes "" and executionFailed false
        // whatever was passed, while defaults 0 keeps both arguments.
        if ((defaults & 4) != 0) {
            txHash = "";
        }
        // A null txHash throws here unless bit 4 has already replaced it.
        Intrinsics.checkNotNullParameter(txHash, "txHash");
        boolean failed = (defaults & 8) != 0 ? false : executionFailed;
        this.rescued = rescued;
        this.reason = reason;
        this.txHash = txHash;
        this.executionFailed = failed;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadRescueOutcome)) {
            return false;
        }
        UploadRescueOutcome uploadRescueOutcome = (UploadRescueOutcome) other;
        // reason must be non-null, because equals and hashCode call it directly.
        return this.rescued == uploadRescueOutcome.rescued && this.reason.equals(uploadRescueOutcome.reason) && this.txHash.equals(uploadRescueOutcome.txHash) && this.executionFailed == uploadRescueOutcome.executionFailed;
    }

    public int hashCode() {
        return (((((Boolean.hashCode(this.rescued) * 31) + this.reason.hashCode()) * 31) + this.txHash.hashCode()) * 31) + Boolean.hashCode(this.executionFailed);
    }

    public String toString() {
        return "UploadRescueOutcome(rescued=" + this.rescued + ", reason=" + this.reason + ", txHash=" + this.txHash + ", executionFailed=" + this.executionFailed + ")";
    }
}
