package app.upload2

import app.chain.ChainClient
import app.chain.EthClient
import app.chain.RpcException
import app.crypto.AbiEncoder
import app.crypto.AbiValue
import app.crypto.EthereumCodec
import app.util2.CommonUtils
import jsonutil.stringOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put
import java.io.Serializable
import java.math.BigInteger
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min

object CollectionClient {
    private const val CACHE_TTL_MS = 60_000L
    @Volatile private var client: FeeParams? = null
    @Volatile private var lastSyncTime = 0L

    suspend fun itemStorePrice(eth: EthClient, itemAddress: String, id: String): BigInteger? {
        val calldata = AbiEncoder.encodeHashedList(
            "listings(string)",
            listOf(AbiValue.S(id)),
        )
        val result = eth.ethCallRaw(itemAddress, calldata)
        val words = splitHexIntoHashes(result) ?: return null
        // All four Listing words must be present even though only the price word is read.
        if (words.size < 4) return null
        // struct Listing { address seller; uint256 price; uint64 expiresAt; bool active; }
        return BigInteger(1, words[1])
    }

    suspend fun sellerOf(eth: EthClient, itemAddress: String, id: String): String? {
        val calldata = AbiEncoder.encodeHashedList(
            "listings(string)",
            listOf(AbiValue.S(id)),
        )
        val result = eth.ethCallRaw(itemAddress, calldata)
        val words = splitHexIntoHashes(result) ?: return null
        if (words.size < 1) return null
        val word = words[0]
        // ABI encoding left-pads an address to 32 bytes, so it is the last 20 bytes of the word.
        val addressBytes = word.copyOfRange(12, 32)
        return addressHex(addressBytes)
    }

    suspend fun treasuryAddress(eth: EthClient, itemAddress: String): String? {
        val calldata = EthereumCodec.selector("platformFeeReceiver()")
        val result = eth.ethCallRaw(itemAddress, calldata)
        val words = splitHexIntoHashes(result) ?: return null
        if (words.size < 1) return null
        val word = words[0]
        val addressBytes = word.copyOfRange(12, 32)
        return addressHex(addressBytes)
    }

    suspend fun intentUnlameWindowSec(eth: EthClient): Long? {
        val calldata = EthereumCodec.selector("contentSaleWindow()")
        val result = eth.ethCallRaw(SpendReceipt.CONTRACT_ADDRESS, calldata)
        val words = splitHexIntoHashes(result) ?: return null
        if (words.size < 1) return null
        val uint256 = BigInteger(1, words[0])
        // Values above Long.MAX_VALUE give null instead of a wrapped negative number.
        return if (uint256 <= BigInteger.valueOf(Long.MAX_VALUE)) uint256.toLong() else null
    }

    suspend fun inventoryLameWindowSec(eth: EthClient): Long? {
        val calldata = EthereumCodec.selector("contentResalePrice()")
        val result = eth.ethCallRaw(SpendReceipt.CONTRACT_ADDRESS, calldata)
        val words = splitHexIntoHashes(result) ?: return null
        if (words.size < 1) return null
        val uint256 = BigInteger(1, words[0])
        return if (uint256 <= BigInteger.valueOf(Long.MAX_VALUE)) uint256.toLong() else null
    }

    /**
     * `platformFeeBps()` -> the fee rate in basis points (0 if the read fails).
     */
    suspend fun ipRoyaltyBps(eth: EthClient): Long {
        val calldata = EthereumCodec.selector("platformFeeBps()")
        val result = eth.ethCallRaw(SpendReceipt.CONTRACT_ADDRESS, calldata)
        val words = splitHexIntoHashes(result) ?: return 0L
        if (words.size < 1) return 0L
        val uint256 = BigInteger(1, words[0])
        // Any failed read or out-of-range value yields 0 instead of an error.
        return if (uint256 <= BigInteger.valueOf(Long.MAX_VALUE)) uint256.toLong() else 0L
    }

    suspend fun fetchEscrow(eth: EthClient, itemAddress: String, id: String): Escrow? {
        val calldata = AbiEncoder.encodeHashedList(
            "escrows(string)",
            listOf(AbiValue.S(id)),
        )
        val result = eth.ethCallRaw(itemAddress, calldata)
        val words = splitHexIntoHashes(result) ?: return null
        if (words.size < 4) return null

        // Any nonzero byte in the fourth word counts as active. A refundAfter above Long range
        // becomes 0.
        return Escrow(
            buyer = "0x" + EthereumCodec.toHex(words[0].copyOfRange(12, 32)).lowercase(Locale.ROOT),
            amount = BigInteger(1, words[1]),
            refundAfter = BigInteger(1, words[2]).let { refundAfter ->
                if (refundAfter <= BigInteger.valueOf(Long.MAX_VALUE)) refundAfter.toLong() else 0L
            },
            active = words[3].any { it != 0.toByte() },
        )
    }

    suspend fun fetchListing(eth: EthClient, itemAddress: String, id: String): Listing? {
        val calldata = AbiEncoder.encodeHashedList(
            "listings(string)",
            listOf(AbiValue.S(id)),
        )
        val result = eth.ethCallRaw(itemAddress, calldata)
        val words = splitHexIntoHashes(result) ?: return null
        if (words.size < 4) return null

        return Listing(
            seller = "0x" + EthereumCodec.toHex(words[0].copyOfRange(12, 32)).lowercase(Locale.ROOT),
            price = BigInteger(1, words[1]),
            expiryTs = BigInteger(1, words[2]).let { expiry ->
                if (expiry <= BigInteger.valueOf(Long.MAX_VALUE)) expiry.toLong() else 0L
            },
            active = words[3].any { it != 0.toByte() },
        )
    }

    /**
     * Estimates gas with a buffer of `estimate * 5 / 4`, clamped to 21,000..1,000,000.
     */
    suspend fun estimateGas(eth: EthClient, from: String, to: String, data: ByteArray): Long {
        val request = kotlinx.serialization.json.buildJsonObject {
            put("from", from)
            put("to", to)
            put("value", "0x0")
            put("data", "0x" + EthereumCodec.toHex(data))
        }
        val params = kotlinx.serialization.json.buildJsonArray { add(request) }
        // The RPC runs on the IO dispatcher so the caller's dispatcher is not blocked.
        val result = withContext(Dispatchers.IO) {
            eth.rpcCall("eth_estimateGas", params, opaqueResult = true)
        }
        val hex = (result as? JsonPrimitive)?.stringOrNull
            ?: throw DataException(CommonUtils.localizeText("无法估算交付交易的 gas"))
        val estimate = parseNumber(hex)
            ?: throw DataException(CommonUtils.localizeText("无法估算交付交易的 gas"))
        // Adds a quarter, then clamps: 100,000 gives 125,000; 10,000 gives 12,500, raised to
        // 21,000; 900,000 gives 1,125,000, capped at 1,000,000.
        return min(max(estimate * 5 / 4, 21_000L), 1_000_000L)
    }

    suspend fun estimateListFlopper(eth: EthClient, flopper: String, storeItemNo: String, publicationBytes: ByteArray): Long {
        val data = AbiEncoder.encode(
            "list(string,bytes)",
            listOf(AbiValue.S(storeItemNo), AbiValue.BL(publicationBytes)),
        )
        return estimateGas(eth, flopper, flopper, data)
    }

    /**
     * Runs [send] with [gasLimit]; if no limit was given and the call fails with
     * out-of-gas, retries once with [fallback].
     */
    suspend fun executeWithGasFallback(gasLimit: Long?, fallback: Long, send: suspend (Long?) -> Receipt): Receipt {
        return try {
            send(gasLimit)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Exception) {
            // A caller-supplied limit is never retried; only the unset-limit path gets the single
            // fallback attempt.
            if (gasLimit != null) throw error
            val message = error.message
            // Retry is decided by matching the error message text, so errors worded differently
            // propagate unchanged.
            val retryable = message?.contains("out of gas", ignoreCase = true) == true ||
                message?.contains("(code 11)") == true
            if (!retryable) throw error
            // One retry only; a failure here propagates to the caller.
            send(fallback)
        }
    }

    /**
     * Current transfer nonce for an intent ID. The grant signature must sign
     * this value, so a missing or out-of-range nonce throws.
     */
    suspend fun fetchTransferNonce(eth: EthClient, intentId: String): Long {
        val intentBytes = EthereumCodec.hexToStorageId(32, intentId)
        val calldata = AbiEncoder.encodeHashedList(
            "intentTransferNonce(bytes32)",
            listOf(AbiValue.W(intentBytes)),
        )
        val result = eth.ethCallRaw("0x0000000000000000000000000000000000000A03", calldata)
        val words = splitHexIntoHashes(result) ?: run {
            throw RpcException(CommonUtils.localizeText("网关没有返回 transfer nonce，签名会与链上不一致，已停止托管。"), 0)
        }
        // Every missing or out-of-range nonce throws instead of defaulting to 0, because a
        // signature over a guessed nonce would not match the chain.
        if (words.isEmpty()) {
            throw RpcException(CommonUtils.localizeText("网关没有返回 transfer nonce，签名会与链上不一致，已停止托管。"), 0)
        }
        val nonce = BigInteger(1, words[0])
        if (nonce > BigInteger.valueOf(Long.MAX_VALUE)) {
            throw RpcException(CommonUtils.localizeText("网关没有返回 transfer nonce，签名会与链上不一致，已停止托管。"), 0)
        }
        return nonce.toLong()
    }

    /**
     * Fetches [intent] from the chain API and parses the returned object into a list.
     */
    suspend fun fetchIntent(chain: ChainClient, intent: String): Serializable =
        parseCollections(chain.getUserCollections(intent)) as Serializable

    suspend fun getParams(chain: ChainClient, force: Boolean): FeeParams {
        val now = System.currentTimeMillis()
        val cached = client
        // Cached params are reused for up to 60 seconds unless force is set.
        if (!force && cached != null && (now - lastSyncTime) < CACHE_TTL_MS) {
            return cached
        }
        val remote = runCatching {
            FeeParams.parseFeeParams(chain.request("/params"))
        }.getOrNull()

        // A failed fetch falls back to the last good params, or DEFAULT if none. lastSyncTime is
        // left unchanged, so the next call tries the network again.
        if (remote == null) return cached ?: FeeParams.DEFAULT
        client = remote
        // The timestamp is taken before the request, so request latency counts toward the
        // 60-second lifetime.
        lastSyncTime = now
        return remote
    }
}
