package app.upload2

import java.math.BigInteger

/** Chain id and account snapshot a tx is signed with, plus the gas price in wei. */
data class AccountState(
    val chainId: String,
    val accountNumber: Long,
    val sequence: Long,
    val feeWei: BigInteger,
) {
    /** The fee for [gasLimit] units of gas at this gas price. */
    fun scaleBy(gasLimit: Long): BigInteger = feeWei.multiply(BigInteger.valueOf(gasLimit))
}
