/*
 * Asks an Ethereum node for a gas estimate on a value transfer with call data, and reads a
 * transaction receipt's status. estimateGas builds one call object and posts it as eth_estimateGas
 * on the IO dispatcher. A reply that is not a string, is null or will not parse becomes a
 * MarketException with GAS_ESTIMATE_FAILED. getStatus gives null when no receipt comes back.
 */
package app.market2

import app.crypto.Secp256k1Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import app.chain.RpcJson.readString

class EthGasClient(val session: app.chain.EthClient, val url: String) {
    suspend fun estimateGas(from: String, to: String, valueWei: java.math.BigInteger, data: ByteArray): Long {
        val params = JsonArray(listOf(JsonObject(mapOf(
            "from" to JsonPrimitive(from),
            "to" to JsonPrimitive(to),
            "value" to JsonPrimitive("0x" + valueWei.toString(16)),
            "data" to JsonPrimitive("0x" + Secp256k1Utils.toHex(data))
        ))))
        val resp = withContext(Dispatchers.IO) { session.rawEthHttpPost("eth_estimateGas", params, true) }
        val obj = resp as? JsonPrimitive ?: throw MarketException(MarketErrorCode.GAS_ESTIMATE_FAILED)
        val data = obj.contentOrNull ?: throw MarketException(MarketErrorCode.GAS_ESTIMATE_FAILED)
        return try {
            // A prefixed reply is read as base 16, so "0x5208" gives 21000, and a bare "0x" gives
            // 0; an unprefixed reply is read as decimal.
            if (data.startsWith("0x", ignoreCase = true)) java.math.BigInteger(data.substring(2).ifEmpty { "0" }, 16).toLong() else java.math.BigInteger(data).toLong()
        } catch (_: Throwable) { throw MarketException(MarketErrorCode.GAS_ESTIMATE_FAILED) }
    }

    suspend fun getStatus(id: String): String? {
        val resp = session.getTransactionReceipt(id)
        return resp?.let { readString("status", it) }
    }
}
