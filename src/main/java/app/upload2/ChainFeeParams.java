/*
 * Holds the fee settings of one chain and scales its multiplier by a count using exact big-integer
 * arithmetic.
 */
package app.upload2;

import java.math.BigInteger;

public final class ChainFeeParams {
    public final String chainId;
    public final long gasLimit;
    public final long gasPrice;
    public final BigInteger multiplier;

    /**
     * The parameter names differ from the fields: minGasLimit is stored as gasLimit, baseGas as
     * gasPrice and unitGas as multiplier.
     */
    public ChainFeeParams(String chainId, long minGasLimit, long baseGas, BigInteger unitGas) {
        K3.k_2.e(chainId, "chainId");
        this.chainId = chainId;
        this.gasLimit = minGasLimit;
        this.gasPrice = baseGas;
        this.multiplier = unitGas;
    }

    public final BigInteger scaleBy(long x) {
        // The product is exact and cannot overflow; for example, multiplier 3 and x 5 give 15.
        BigInteger bigInteger = this.multiplier.multiply(BigInteger.valueOf(x));
        K3.k_2.d(bigInteger, "multiply(...)");
        return bigInteger;
    }
}
