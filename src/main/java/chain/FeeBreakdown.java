package chain;

import java.math.BigInteger;

/**
 * The chain's fee for one upload, in wei: deposit, the three storage transactions, the service fee,
 * the total and the most it may come to. gasEstimated marks a total that includes estimated gas.
 */
public final class FeeBreakdown {
    public final BigInteger depositWei;
    public final BigInteger createIntentWei;
    public final BigInteger batchCommitWei;
    public final BigInteger finalizeWei;
    public final BigInteger serviceTotalWei;
    public final BigInteger totalWei;
    public final BigInteger maxTotalWei;
    public final boolean gasEstimated;

    public FeeBreakdown(BigInteger depositWei, BigInteger createIntentWei, BigInteger batchCommitWei, BigInteger finalizeWei,
                        BigInteger serviceTotalWei, BigInteger totalWei, BigInteger maxTotalWei, boolean gasEstimated) {
        this.depositWei = depositWei;
        this.createIntentWei = createIntentWei;
        this.batchCommitWei = batchCommitWei;
        this.finalizeWei = finalizeWei;
        this.serviceTotalWei = serviceTotalWei;
        this.totalWei = totalWei;
        this.maxTotalWei = maxTotalWei;
        this.gasEstimated = gasEstimated;
    }
}
