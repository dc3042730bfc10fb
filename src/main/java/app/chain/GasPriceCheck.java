package app.chain;

import java.math.BigInteger;

public abstract class GasPriceCheck {

    public static final BigInteger maxGasPriceWei;

    static {
        // 500,000,000,000 wei is 500 gwei, at 10^9 wei per gwei.
        BigInteger limit = BigInteger.valueOf(500000000000L);
        maxGasPriceWei = limit;
    }

    /** Rejects negative gas prices and prices above {@link #maxGasPriceWei}. */
    public static void checkGasPrice(BigInteger gasPriceWei) {
        // Zero is accepted, and the upper bound is inclusive.
        if (gasPriceWei.signum() < 0 || gasPriceWei.compareTo(maxGasPriceWei) > 0) {
            // The code passed to RpcException is 0. The exception is thrown undeclared.
            throw sneakyThrow(new RpcException("node reported an implausible gas price (" + gasPriceWei + " wei)", 0));
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
