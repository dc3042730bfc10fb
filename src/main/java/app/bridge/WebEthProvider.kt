/*
 * Bridges a web page's Ethereum requests to the wallet. Accounts and permissions are reported for
 * an origin only when that site is connected and a wallet is selected. Requests are queued for
 * user approval with a numbered callback, and transaction and message parameters are validated
 * into typed values. Fees are quoted, and JSON replies are posted back through a route looked up
 * by origin and page URL. The flags pending, busy and closed gate approval, and the chain id is
 * cached after its first positive lookup.
 */
package app.bridge

import android.webkit.WebView
import app.chain.EthClient
import app.chain.GasPriceCheck
import app.crypto.Secp256k1Utils
import wallets.WalletSource
import app.wallet.ui3.ItemFetcher
import app.wallet.ui3.WebBridgeHandler
import haze.HazeActionHandler
import io.melredex.wallet.wallet.StoredWallet
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Ethereum provider state for dapps in the in-app browser: the connected account,
 * user approval of dapp requests, transaction and message parsing, and replies to the page.
 */
class WebEthProvider(
    val api: EthClient,
    @JvmField val connectedSites: ConnectedSites,
    @JvmField val walletSource: WalletSource,
    private val coinNames: ItemFetcher,
    @JvmField val scope: CoroutineScope,
    private val requestQueue: (DappRequest, (Boolean) -> Any?) -> Any?,
    @JvmField val accountEvents: (String, List<String>) -> Unit,
    val uploader: ContractClient,
    val settler: DraftStore,
) {
    val callbackSink: (Boolean) -> Unit = { }
    @JvmField val json = Json { ignoreUnknownKeys = true }
    @JvmField val routes = RouteTable()
    /**
     * Set by requestApproval when a request is queued; while true, beginWalletRequest refuses new
     * requests.
     */
    @JvmField var pending = false
    /**
     * Claimed by beginWalletRequest and released at the start of requestApproval, so the gap
     * between claiming and queuing also blocks a second request.
     */
    var busy = false
    /**
     * Once true, requestApproval answers false at once, and sendResult and sendError post nothing.
     */
    @JvmField var closed = false
    /**
     * Incremented for each queued approval, so each listener gets a distinct number; for example,
     * the third queued request gets 3.
     */
    @JvmField var requestCounter = 0
    @JvmField var activeRequest: ParityMetadataCallback? = null
    /**
     * Zero means not fetched yet; only a positive value is reused by fetchChainId.
     */
    private var cachedChainId = 0L

    /**
     * Returns true only when no request is pending or being prepared, and marks the provider busy;
     * requestApproval is the step that clears busy again.
     */
    fun beginWalletRequest(): Boolean {
        if (pending || busy) return false
        busy = true
        return true
    }

    /**
     * A node answer of 0 or less is stored but not treated as cached, so the next call asks the
     * node again.
     */
    suspend fun fetchChainId(): Long {
        val cached = cachedChainId
        if (cached > 0) return cached
        val result = api.getChainId()
        cachedChainId = result
        return result
    }

    /**
     * Grants the single eth_accounts capability only to an authorized origin, else an empty array.
     */
    fun getPermissions(origin: String): JsonArray {
        if (authorizedAccount(origin) == null) return JsonArray(emptyList())
        val entry = buildJsonObject {
            put("parentCapability", JsonPrimitive("eth_accounts"))
        }
        return JsonArray(listOf(entry))
    }

    /**
     * Busy is cleared before the closed check so a closed provider never stays busy. A closed
     * provider answers false without queuing. Otherwise the listener, tagged with the next counter
     * value, is kept as activeRequest and handed to requestQueue as the callback.
     */
    fun requestApproval(request: DappRequest, callback: (Boolean) -> Any?) {
        busy = false
        if (closed) {
            pending = false
            callback(false)
            return
        }
        pending = true
        requestCounter += 1
        val current = requestCounter
        val listener = ParityMetadataCallback(current, 0, this, callback)
        activeRequest = listener
        requestQueue.invoke(request, listener)
    }

    /**
     * Blank or unconnected origins get no event. A connected origin gets a list with the current
     * address, or an empty list when no wallet is selected.
     */
    fun updatePermissions(origin: String) {
        if (origin.isBlank()) return
        if (!connectedSites.isConnected(origin)) return
        val account = authorizedAccount(origin)
        accountEvents(origin, if (account != null) listOf(account) else emptyList())
    }

    /**
     * The route comes from routes.take using the origin and the current page URL, or an empty
     * string when the WebView has none. With no route, nothing is sent. A null result is written
     * as JSON null so the reply still has a result field, and posting failures are swallowed.
     */
    fun sendResult(origin: String, view: WebView, result: JsonElement?) {
        if (closed) return
        val route = routes.take(origin, view.url ?: "") ?: return
        val response = buildJsonObject {
            put("id", route.pageId)
            put("result", result ?: JsonNull)
        }
        runCatching {
            route.reply.postMessage(response.toString())
        }
    }

    /**
     * Routed like sendResult, but the reply carries an error object with the given code and
     * message instead of a result.
     */
    fun sendError(origin: String, view: WebView, code: Int, message: String) {
        if (closed) return
        val route = routes.take(origin, view.url ?: "") ?: return
        val response = buildJsonObject {
            put("id", route.pageId)
            put("error", buildJsonObject {
                put("code", JsonPrimitive(code))
                put("message", JsonPrimitive(message))
            })
        }
        runCatching {
            route.reply.postMessage(response.toString())
        }
    }

    /**
     * Null when no wallet is selected or the origin is not connected; otherwise the current
     * wallet's address.
     */
    fun authorizedAccount(origin: String): String? {
        val wallet = walletSource.current() ?: return null
        return if (connectedSites.isConnected(origin)) wallet.address else null
    }

    fun getAccounts(origin: String): JsonArray {
        val account = authorizedAccount(origin)
        return if (account == null) JsonArray(emptyList()) else JsonArray(listOf(JsonPrimitive(account)))
    }

    /**
     * Uses the request's gas price, or the node's, and checks it with GasPriceCheck. Without a gas
     * limit, the node estimates one from to, the hex value and any data. An estimate of 40,000
     * becomes 50,000, while 10,000 becomes 12,500 and is raised to 21,000. The fee is price times
     * limit, for example 2,000,000,000 wei × 50,000 = 100,000,000,000,000 wei.
     */
    suspend fun estimateGas(tx: TransactionRequest): FeeQuote {
        val gasPrice = tx.gasPrice ?: api.getGasPrice()
        GasPriceCheck.checkGasPrice(gasPrice)
        val gasLimit = tx.gas ?: run {
            val params = buildJsonArray {
                add(buildJsonObject {
                    put("to", tx.to)
                    put("value", "0x" + tx.value.toString(16))
                    if (tx.data.isNotEmpty()) put("data", "0x" + Secp256k1Utils.toHex(tx.data))
                })
            }
            val result = api.rawEthHttpPost("eth_estimateGas", params, true)
            val estimated = (result as? JsonPrimitive)?.contentOrNull
                ?.let { parseHexBigInteger(it)?.toSmallLong() }
                ?: error("The node did not return a gas estimate")
            // 25% headroom over the node's estimate
            (estimated * 5 / 4).coerceAtLeast(GAS_MIN)
        }
        // Applies to both a supplied and an estimated limit; the upper bound is exclusive, so
        // 10,000,000 is the largest accepted.
        require(gasLimit in GAS_MIN until GAS_MAX) { "Gas limit is out of range" }
        val fee = gasPrice * BigInteger.valueOf(gasLimit)
        return FeeQuote(gasLimit, gasPrice, fee)
    }

    /**
     * Accepts even-length hex with an optional 0x or 0X prefix, and "0x" alone yields an empty
     * array. Odd length or a non-hex character throws IllegalArgumentException.
     */
    private fun hexToBytes(hex: String): ByteArray {
        val bare = hex.removePrefix("0x").removePrefix("0X")
        require(bare.length % 2 == 0 && bare.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) { "Invalid hex data" }
        return Secp256k1Utils.hexToBytes(bare)
    }

    /**
     * Null when the first element is not an object or chainId is absent, malformed, negative or
     * wider than 63 bits; "0x89" gives 137.
     */
    fun parseChainId(params: JsonArray): Long? {
        val obj = params.getOrNull(0) as? JsonObject ?: return null
        return (obj["chainId"] as? JsonPrimitive)?.contentOrNull
            ?.let { parseHexBigInteger(it)?.toSmallLong() }
    }

    /**
     * Hex input is signed as its decoded bytes, and other text as its UTF-8 bytes. The display
     * text is cut to 2,000 characters, and the last argument flags the cut: a 2,500-character
     * message shows 2,000 with the flag true.
     */
    fun parseMessage(p: JsonElement?): MessagePayload {
        val raw = (p as? JsonPrimitive)?.contentOrNull ?: throw IllegalArgumentException("Missing message")
        val isHex = raw.startsWith("0x") || raw.startsWith("0X")
        val bytes = if (isHex) hexToBytes(raw) else raw.toByteArray()
        val text = if (isHex) String(bytes, Charsets.UTF_8) else raw
        // Hex input is shown decoded only when it is printable text
        val decoded = isHex && text.all { it == '\n' || it == '\r' || it == '\t' || it.code >= 0x20 }
        val display = if (decoded) text else raw
        return MessagePayload(bytes, isHex, display.take(2000), display.length > 2000)
    }

    /** Parses a decimal or 0x-prefixed hex quantity; null when it is empty or malformed. */
    private fun parseHexBigInteger(value: String): BigInteger? {
        val trimmed = value.trim()
        if (trimmed.isEmpty()) return null
        return try {
            if (trimmed.startsWith("0x") || trimmed.startsWith("0X")) {
                // A bare "0x" is read as zero rather than rejected.
                BigInteger(trimmed.substring(2).ifEmpty { "0" }, 16)
            } else {
                // Without a prefix the text must be decimal: "100" gives 100, while "ff" fails and
                // yields null.
                BigInteger(trimmed, 10)
            }
        } catch (e: NumberFormatException) {
            null
        }
    }

    /** The value as a Long when it is non-negative and fits; otherwise null. */
    private fun BigInteger.toSmallLong(): Long? =
        if (signum() in 0..1 && bitLength() <= 63) toLong() else null

    /**
     * Checks run in order, and the first failure throws IllegalArgumentException. A from field is
     * optional but must match the account address, ignoring case, and a missing to is rejected.
     */
    fun buildTransaction(params: JsonObject, account: StoredWallet, chainId: Long): TransactionRequest {
        val from = (params["from"] as? JsonPrimitive)?.contentOrNull
        if (from != null && !from.equals(account.address, ignoreCase = true)) {
            throw IllegalArgumentException("The transaction sender is not the selected account")
        }
        val to = (params["to"] as? JsonPrimitive)?.contentOrNull?.trim()
            ?: throw IllegalArgumentException("Contract creation is not supported")
        require(ADDRESS_REGEX.matches(to)) { "Invalid recipient address" }

        // Compared as BigInteger, so "0x1" and "1" both match chain 1.
        val chainParam = (params["chainId"] as? JsonPrimitive)?.contentOrNull
        if (chainParam != null) {
            val pin = parseHexBigInteger(chainParam) ?: throw IllegalArgumentException("Invalid chainId")
            require(pin == BigInteger.valueOf(chainId)) { "The transaction is bound to another chain" }
        }

        // A missing value means zero, while a present but malformed value throws.
        val value = (params["value"] as? JsonPrimitive)?.contentOrNull
            ?.let { parseHexBigInteger(it) ?: throw IllegalArgumentException("Invalid value") }
            ?: BigInteger.ZERO
        // Needed because decimal input such as "-5" parses to a negative number.
        require(value.signum() >= 0) { "Negative transaction value" }

        // data takes precedence over input; with neither, the calldata is empty.
        val data = (params["data"] as? JsonPrimitive)?.contentOrNull
            ?: (params["input"] as? JsonPrimitive)?.contentOrNull ?: "0x"
        val dataBytes = hexToBytes(data)
        require(dataBytes.size <= 128_000) { "Calldata is too large" }

        // A present gas must parse and fall in range, while a missing one stays null so
        // estimateGas asks the node.
        val gas = (params["gas"] as? JsonPrimitive)?.contentOrNull
            ?.let { parseHexBigInteger(it)?.toSmallLong() ?: throw IllegalArgumentException("Invalid gas") }
            ?.also { require(it in GAS_MIN until GAS_MAX) { "Gas limit is out of range" } }

        // gasPrice is preferred, and maxFeePerGas is used as the price only when gasPrice is
        // absent.
        val gasPrice = ((params["gasPrice"] ?: params["maxFeePerGas"]) as? JsonPrimitive)?.contentOrNull
            ?.let { parseHexBigInteger(it) ?: throw IllegalArgumentException("Invalid gas price") }

        // Unlike the other fields, a malformed or negative nonce becomes null instead of throwing.
        val nonce = (params["nonce"] as? JsonPrimitive)?.contentOrNull
            ?.let { parseHexBigInteger(it)?.toSmallLong() }

        return TransactionRequest(to, value, dataBytes, gas, gasPrice, nonce)
    }

    companion object {
        private const val GAS_MIN = 21_000L
        private const val GAS_MAX = 10_000_001L
        private val ADDRESS_REGEX = Regex("^0x[0-9a-fA-F]{40}$")
        /**
         * Node query methods only; none of them signs or sends anything.
         */
        @JvmField val SUPPORTED_METHODS = setOf(
            "eth_blockNumber", "eth_call", "eth_estimateGas", "eth_feeHistory",
            "eth_gasPrice", "eth_getBalance", "eth_getBlockByHash", "eth_getBlockByNumber",
            "eth_getCode", "eth_getLogs", "eth_getStorageAt",
            "eth_getTransactionByBlockHashAndIndex", "eth_getTransactionByBlockNumberAndIndex",
            "eth_getTransactionByHash", "eth_getTransactionCount", "eth_getTransactionReceipt",
            "eth_maxPriorityFeePerGas", "eth_syncing",
        )
    }
}
