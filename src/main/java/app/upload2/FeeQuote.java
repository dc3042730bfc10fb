/*
 * Holds seven BigInteger wei amounts plus a flag for estimated gas. The eight-argument constructor
 * stores every part as given, and the mask constructor delegates to it, choosing between the
 * passed gas and zero. add sums two quotes part by part, and equals and hashCode cover all eight
 * fields in the same order.
 */
package app.upload2;

import java.math.BigInteger;

/** Fee breakdown of an upload, in wei. */
public final class FeeQuote {
    /**
     * One shared FeeQuoteCompanion instance, created when the class is loaded.
     */
    public static final FeeQuoteCompanion Companion = new FeeQuoteCompanion();
    public final BigInteger depositWei;
    public final BigInteger createIntentWei;
    public final BigInteger batchCommitWei;
    public final BigInteger finalizeWei;
    public final BigInteger serviceTotalWei;
    /**
     * Stored as given: no constructor checks that it equals the sum of the other parts, and add
     * sums the two totals directly rather than recomputing them.
     */
    public final BigInteger totalWei;

    /**
     * The mask constructor always passes false, so a true value comes only from the eight-argument
     * constructor directly or from add when either quote was estimated.
     */
    public final boolean gasEstimated;

    /** Bit 0x40 of defaultMask replaces gasWei with ZERO; gasEstimated starts out false. */
    public FeeQuote(BigInteger depositWei, BigInteger createIntentWei, BigInteger batchCommitWei, BigInteger finalizeWei,
                    BigInteger serviceTotalWei, BigInteger totalWei, BigInteger gasWei, int defaultMask) {
        // Only bit 0x40 of the mask is tested: a mask of 0x41 gives 0x41 & 0x40 = 0x40, so gas
        // becomes zero, while 0x3F gives 0 and keeps gasWei.
        this(depositWei, createIntentWei, batchCommitWei, finalizeWei, serviceTotalWei, totalWei,
                (defaultMask & 0x40) != 0 ? BigInteger.ZERO : gasWei, false);
    }

    public FeeQuote(BigInteger depositWei, BigInteger createIntentWei, BigInteger batchCommitWei, BigInteger finalizeWei,
                    BigInteger serviceTotalWei, BigInteger totalWei, BigInteger gasWei, boolean gasEstimated) {
        K3.k_2.e(depositWei, "depositWei");
        K3.k_2.e(createIntentWei, "createIntentWei");
        K3.k_2.e(batchCommitWei, "batchCommitWei");
        K3.k_2.e(finalizeWei, "finalizeWei");
        K3.k_2.e(serviceTotalWei, "serviceTotalWei");
        K3.k_2.e(totalWei, "totalWei");
        K3.k_2.e(gasWei, "gasWei");
        this.depositWei = depositWei;
        this.createIntentWei = createIntentWei;
        this.batchCommitWei = batchCommitWei;
        this.finalizeWei = finalizeWei;
        this.serviceTotalWei = serviceTotalWei;
        this.totalWei = totalWei;
        this.gasWei = gasWei;
        this.gasEstimated = gasEstimated;
    }

    public final BigInteger gasWei;

    /** Kotlin-style accessor the upload screen reads the total through. */
    public final BigInteger getTotalWei() {
        return totalWei;
    }

    /**
     * BigInteger addition cannot overflow, so summing many quotes keeps exact wei; for example
     * deposits of 100 and 50 give 150, and gasEstimated false with true gives true.
     */
    public FeeQuote add(FeeQuote o) {
        K3.k_2.e(o, "other");
        return new FeeQuote(
                depositWei.add(o.depositWei),
                createIntentWei.add(o.createIntentWei),
                batchCommitWei.add(o.batchCommitWei),
                finalizeWei.add(o.finalizeWei),
                serviceTotalWei.add(o.serviceTotalWei),
                totalWei.add(o.totalWei),
                gasWei.add(o.gasWei),
                gasEstimated || o.gasEstimated);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeeQuote)) {
            return false;
        }
        FeeQuote feeQuote = (FeeQuote) obj;
        if (!K3.k_2.a(this.depositWei, feeQuote.depositWei)) {
            return false;
        }
        if (!K3.k_2.a(this.createIntentWei, feeQuote.createIntentWei)) {
            return false;
        }
        if (!K3.k_2.a(this.batchCommitWei, feeQuote.batchCommitWei)) {
            return false;
        }
        if (!K3.k_2.a(this.finalizeWei, feeQuote.finalizeWei)) {
            return false;
        }
        if (!K3.k_2.a(this.serviceTotalWei, feeQuote.serviceTotalWei)) {
            return false;
        }
        if (!K3.k_2.a(this.totalWei, feeQuote.totalWei)) {
            return false;
        }
        if (!K3.k_2.a(this.gasWei, feeQuote.gasWei)) {
            return false;
        }
        return this.gasEstimated == feeQuote.gasEstimated;
    }

    public int hashCode() {
        // Fields are folded in the same order equals checks them, starting from depositWei
        // multiplied by 31.
        int hash = this.depositWei.hashCode() * 31;
        hash = B4.a_2.d(this.createIntentWei, hash, 31);
        hash = B4.a_2.d(this.batchCommitWei, hash, 31);
        hash = B4.a_2.d(this.finalizeWei, hash, 31);
        hash = B4.a_2.d(this.serviceTotalWei, hash, 31);
        hash = B4.a_2.d(this.totalWei, hash, 31);
        hash = B4.a_2.d(this.gasWei, hash, 31);
        // Boolean.hashCode adds 1231 for true and 1237 for false, so two quotes differing only in
        // gasEstimated hash differently.
        return Boolean.hashCode(this.gasEstimated) + hash;
    }

    public String toString() {
        return "FeeQuote(depositWei=" + this.depositWei + ", createIntentWei=" + this.createIntentWei + ", batchCommitWei=" + this.batchCommitWei + ", finalizeWei=" + this.finalizeWei
                + ", serviceTotalWei=" + this.serviceTotalWei + ", totalWei=" + this.totalWei + ", gasWei=" + this.gasWei + ", gasEstimated=" + this.gasEstimated + ")";
    }
}
