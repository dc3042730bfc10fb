/*
 * Sends JSON-RPC requests to the node at url, each run on the IO dispatcher through JsonRpcCall,
 * with the client itself passed along. Most methods go through request, which needs the result to
 * be a JSON primitive with content and throws RpcException otherwise; callBigInteger and callLong
 * then parse that string as hex. getTransactionReceipt and rawEthHttpPost instead return the raw
 * result element and allow null. Reads are marked retryable, while sendRawTransaction is not.
 */
package app.chain

import app.crypto.EvmTransactionSigner.balanceOfSelector
import app.crypto.EvmTransactionSigner.padWord as encodeWord
import app.crypto.hexToBytes
import app.crypto.EvmTransactionSigner.parseAddress
import app.crypto.toHex
import app.crypto.toSafeChecksumAddress
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * 最小化 EVM JSON-RPC 客户端。读方法用来查询链上状态；eth_sendRawTransaction 用来把已签名的交易广播上链。
 */
class EthClient(@JvmField val url: String) {

    @JvmField val httpClient = DefaultHttpConfig.client()
    @JvmField val json = Json { ignoreUnknownKeys = true }

    /**
     * 以 [owner] 为参数对合约 [address] 做只读调用（eth_call），把返回的 hex 当作无符号整数；空结果为 0。
     */
    suspend fun callToBigInteger(address: String, owner: String): BigInteger {
        // The call data is the balanceOf selector followed by owner padded to one 32-byte word; a
        // response of 0x01f4 gives 500.
        val data = balanceOfSelector + encodeWord(parseAddress(owner))
        val hex = ethCallRaw(address, data).removePrefix("0x")
        return if (hex.isEmpty()) BigInteger.ZERO else BigInteger(1, hex.hexToBytes())
    }

    /**
     * 对 [address] 发起 `eth_call`，返回原始 hex。
     */
    suspend fun ethCallRaw(address: String, data: ByteArray): String {
        val params = buildJsonArray {
            add(buildJsonObject {
                put("to", address.toSafeChecksumAddress())
                put("data", "0x" + data.toHex())
            })
            // Calls run against the latest block.
            add(JsonPrimitive("latest"))
        }
        return request("eth_call", params, retryable = true)
    }

    /** 链 ID。 */
    suspend fun getChainId(): Long =
        callLong("eth_chainId", JsonArray(emptyList()))

    /**
     * 取 [address] 的字节码（`eth_getCode`）。没有字节码的地址返回 “0x”。
     */
    suspend fun getCode(address: String): String = request("eth_getCode", buildJsonArray {
        add(JsonPrimitive(address.toSafeChecksumAddress()))
        add(JsonPrimitive("latest"))
    }, retryable = true)

    /**
     * 查询当前 gas 价，拿到后先交给 GasPriceCheck 检查再返回。
     */
    suspend fun getGasPrice(): BigInteger {
        val result = callBigInteger("eth_gasPrice", JsonArray(emptyList()), retryable = true)
        // Any exception from checkGasPrice propagates, so the price is returned only after the
        // check completes.
        GasPriceCheck.checkGasPrice(result)
        return result
    }

    /** 指定 [address] 的下一个 nonce。 */
    suspend fun getTransactionCount(address: String): Long = callLong("eth_getTransactionCount", buildJsonArray {
        add(JsonPrimitive(address.toSafeChecksumAddress()))
        add(JsonPrimitive("pending")) // pending：把还没打包的交易也算进去
    })

    /**
     * 查交易回执（`eth_getTransactionReceipt`）。节点没有回执时为 null。
     */
    suspend fun getTransactionReceipt(txHash: String): JsonObject? {
        val params = JsonArray(listOf(JsonPrimitive(txHash)))
        return withContext(Dispatchers.IO) {
            // The raw result is cast, so a null result gives null, while a non-object result makes
            // the cast throw ClassCastException.
            JsonRpcCall("eth_getTransactionReceipt", params, true, this@EthClient)()
        } as JsonObject?
    }

    /**
     * 把已签名的交易 [signedHex]（0x 开头）广播到链上，返回它的交易哈希。这里不重试。
     */
    suspend fun sendRawTransaction(signedHex: String): String =
        request("eth_sendRawTransaction", JsonArray(listOf(JsonPrimitive(signedHex))), retryable = false)

    /** One JSON-RPC call as the dapp bridge forwards it; the raw `result` (null when absent). */
    suspend fun rawEthHttpPost(method: String, params: JsonArray, retryable: Boolean): JsonElement? =
        withContext(Dispatchers.IO) { JsonRpcCall(method, params, retryable, this@EthClient)() }

    private suspend fun request(method: String, params: JsonArray, retryable: Boolean): String {
        val body: JsonElement? = withContext(Dispatchers.IO) { JsonRpcCall(method, params, retryable, this@EthClient)() }
        // A JSON null result throws RpcException with code 0, while an object or array result
        // makes jsonPrimitive throw IllegalArgumentException instead.
        return body?.jsonPrimitive?.contentOrNull
            ?: throw RpcException("EVM RPC 的 $method 没有回结果", 0)
    }

    suspend fun callBigInteger(method: String, params: JsonArray, retryable: Boolean) =
        BigInteger(request(method, params, retryable).removePrefix("0x"), 16)

    private suspend fun callLong(method: String, params: JsonArray) =
        callBigInteger(method, params, retryable = true).toLong()
}
