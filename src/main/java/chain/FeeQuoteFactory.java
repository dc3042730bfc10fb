package chain;

import app.upload2.FeeQuote;
import java.math.BigInteger;
import java.util.List;

/** FeeQuote's companion: builds the quote for uploading files under given fee breakdowns. */
public interface FeeQuoteFactory {
    /**
     * Sums the breakdowns. Each file is its own intent, so the per-intent transaction fees
     * (create, batch commit, finalize) count once per file, while deposit and service fee stay as
     * the breakdown sized them; the maximum totals add up as the totals do. A fileCount below 1
     * counts as 1.
     */
    static FeeQuote combine(List breakdowns, int fileCount) {
        BigInteger files = BigInteger.valueOf(Math.max(1, fileCount));
        BigInteger extraFiles = files.subtract(BigInteger.ONE);
        BigInteger deposit = BigInteger.ZERO, create = BigInteger.ZERO, commit = BigInteger.ZERO, finalize = BigInteger.ZERO;
        BigInteger service = BigInteger.ZERO, total = BigInteger.ZERO, maxTotal = BigInteger.ZERO;
        boolean estimated = false;
        for (Object item : breakdowns) {
            FeeBreakdown b = (FeeBreakdown) item;
            BigInteger perIntent = b.createIntentWei.add(b.batchCommitWei).add(b.finalizeWei);
            deposit = deposit.add(b.depositWei);
            create = create.add(b.createIntentWei.multiply(files));
            commit = commit.add(b.batchCommitWei.multiply(files));
            finalize = finalize.add(b.finalizeWei.multiply(files));
            service = service.add(b.serviceTotalWei);
            total = total.add(b.totalWei).add(perIntent.multiply(extraFiles));
            maxTotal = maxTotal.add(b.maxTotalWei).add(perIntent.multiply(extraFiles));
            estimated |= b.gasEstimated;
        }
        return new FeeQuote(deposit, create, commit, finalize, service, total, maxTotal, estimated);
    }
}
