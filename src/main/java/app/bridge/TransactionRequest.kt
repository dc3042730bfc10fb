package app.bridge

import java.math.BigInteger

/**
 * A dapp's eth_sendTransaction as WebEthProvider parsed it: recipient, value in wei, calldata,
 * and the optional gas limit, gas price and nonce the page gave.
 */
class TransactionRequest(
    @JvmField val to: String,
    @JvmField val value: BigInteger,
    @JvmField val data: ByteArray,
    @JvmField val gas: Long?,
    @JvmField val gasPrice: BigInteger?,
    @JvmField val nonce: Long?,
)
