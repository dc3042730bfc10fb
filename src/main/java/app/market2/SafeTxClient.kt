/*
 * Reads the owner recorded in a safe's intent, and estimates gas and checks receipt status for
 * calls sent from the safe's address. getOwner tries the owner, user and user_address keys in that
 * order. estimateGas posts a zero-value eth_estimateGas call with the safe as sender on the IO
 * dispatcher. A reply that is not a string, is null or will not parse becomes a MarketException
 * with GAS_ESTIMATE_FAILED.
 */
package app.market2

import app.chain.ChainClient
import app.chain.RpcJson.readString
import app.crypto.Secp256k1Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.math.BigInteger

class SafeTxClient(val rpc: ChainClient, val session: app.chain.EthClient, val url: String) {
    suspend fun getOwner(safe: String): String? {
        val intent = rpc.getIntent(safe)
        // blank values count as missing and fall through to the next key
        return readString("owner", intent)?.takeIf { it.isNotBlank() }
            ?: readString("user", intent)?.takeIf { it.isNotBlank() }
            ?: readString("user_address", intent)?.takeIf { it.isNotBlank() }
    }
    suspend fun estimateGas(safe: String, to: String, data: ByteArray): Long {
        val params = JsonArray(listOf(JsonObject(mapOf("from" to JsonPrimitive(safe), "to" to JsonPrimitive(to), "value" to JsonPrimitive("0x0"), "data" to JsonPrimitive("0x" + Secp256k1Utils.toHex(data))))))
        val resp = withContext(Dispatchers.IO) { session.rawEthHttpPost("eth_estimateGas", params, true) }
        val obj = resp as? JsonPrimitive ?: throw MarketException(MarketErrorCode.GAS_ESTIMATE_FAILED)
        val data = obj.contentOrNull ?: throw MarketException(MarketErrorCode.GAS_ESTIMATE_FAILED)
        return try {
            // For example "0x5208" parses as hex to 21000, "0x" becomes 0 through ifEmpty, and
            // "21000" with no prefix is read as decimal.
            if (data.startsWith("0x", ignoreCase = true)) BigInteger(data.substring(2).ifEmpty { "0" }, 16).toLong() else BigInteger(data).toLong()
        } catch (_: Throwable) { throw MarketException(MarketErrorCode.GAS_ESTIMATE_FAILED) }
    }

    /**
     * Returns null when the session finds no receipt for the id.
     */
    suspend fun getStatus(id: String): String? {
        val resp = session.getTransactionReceipt(id)
        return resp?.let { readString("status", it) }
    }
}
