/*
 * Recognises broadcast error messages meaning a transaction may already be submitted or pending,
 * and polls a chain lookup until an inclusion receipt appears or the attempts run out.
 */
package app.upload2

import app.text.Dispatcher
import app.chain.RpcJson
import kotlinx.coroutines.delay

object TxRetryPolicy {

    /**
     * Each alternative is one message fragment, and a match on any of them counts as a known
     * error.
     */
    val knownErrors = Dispatcher(
        "tx already seen|already exists in mempool|duplicate tx|"
                + "tx already in cache|timeout waiting for tx|is not in a block|"
                + "already known|known transaction",
        0
    )

    /**
     * Null or blank messages are never treated as known.
     */
    fun isKnownTxError(message: String?): Boolean =
        !message.isNullOrBlank() && knownErrors.matches(message)

    suspend fun queryTxResult(
        chain: ReadChainLambda,
        txHash: String,
        retries: Int,
        delayMs: Long
    ): Any {
        // A retries value of zero or less makes no query and returns TxNotFound.
        for (attempt in 0 until retries) {
            val res = chain.invoke(txHash)
            if (res != null) {
                return InclusionReceipt(
                    RpcJson.readString("log", res) ?: "",
                    RpcJson.readLong("code", res),
                    RpcJson.readLong("height", res)
                )
            }
            // No delay follows the last attempt.
            if (attempt < retries - 1 && delayMs > 0) {
                delay(delayMs)
            }
        }
        return TxNotFound
    }
}
