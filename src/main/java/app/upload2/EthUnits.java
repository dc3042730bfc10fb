/*
 * Holds one shared BigInteger constant, computed once when the class loads.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;

public final class EthUnits {
    public static final EthUnits INSTANCE = new EthUnits();
    public static final BigInteger THOUSAND_ETHER;

    static {
        // 10^18 times 1000 gives 10^21, which is 1000 ether expressed in wei.
        BigInteger bigInteger = BigInteger.TEN.pow(18);
        bigInteger = bigInteger.multiply(BigInteger.valueOf(1000L));
        Intrinsics.checkNotNullExpressionValue(bigInteger, "multiply(...)");
        THOUSAND_ETHER = bigInteger;
    }
}
