package app.chain

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Chain HTTP client.
 * GET/POST against [baseUrl] with JSON parsing.
 *
 * **Threading:** all request methods are `suspend` and switch to [Dispatchers.IO] internally;
 * callers may invoke from any dispatcher (including Main) without blocking the caller.
 */
class ChainClient(initialBaseUrl: String) {
    companion object {
        @JvmField val cache = ConcurrentHashMap<String, ChainClient>()
    }

    @JvmField val httpClient: OkHttpClient = DefaultHttpConfig.client()
    @JvmField val json: Json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /**
     * Volatile so a new base URL set on one thread is seen by requests on others. Assigned values
     * are not trimmed, so every reader trims again.
     */
    @JvmField @Volatile var baseUrl: String = initialBaseUrl.trimEnd('/')

    fun getBaseUrl(): String = baseUrl.trimEnd('/')

    fun resolveUrl(path: String): String {
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return baseUrl.trimEnd('/') + path
    }

    /**
     * HTTP GET. Returns the parsed JSON object on success (200..299).
     * Throws [RpcException] on non-success status;
     * [CancellationException] propagates when the coroutine is cancelled.
     */
    suspend fun request(path: String): JsonObject {
        // OkHttp's execute() blocks, so it runs on the IO dispatcher and never on the caller's
        // thread.
        return withContext(Dispatchers.IO) {
          getJson(path)
        }
    }

    /**
     * HTTP POST with JSON body. Returns the parsed JSON object on success (200..299).
     * Throws [RpcException] on non-success status;
     * [CancellationException] propagates when the coroutine is cancelled.
     * Non-idempotent POSTs are NOT retried.
     */
    suspend fun post(path: String, body: String): JsonObject {
        return withContext(Dispatchers.IO) {
          postJson(path, body)
        }
    }

    fun getJson(path: String): JsonObject {
        val req = Request.Builder().url(resolveUrl(path)).get().build()
        // use() closes the response on both return and throw, which releases the connection.
        httpClient.newCall(req).execute().use { resp ->
            val raw = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw RpcException("HTTP ${resp.code}: $raw", resp.code)
            }
            // An empty 2xx body becomes {}. A body that is valid JSON but not an object, such as
            // an array, throws here instead of being returned.
            return json.parseToJsonElement(raw.ifEmpty { "{}" }).jsonObject
        }
    }

    fun postJson(path: String, body: String): JsonObject {
        val req = Request.Builder()
            .url(resolveUrl(path))
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        httpClient.newCall(req).execute().use { resp ->
            val raw = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                throw RpcException("HTTP ${resp.code}: $raw", resp.code)
            }
            return json.parseToJsonElement(raw.ifEmpty { "{}" }).jsonObject
        }
    }

    // ── Convenience helpers ──────────────────

    /** Fetch account by address; returns a zero-balance account view when the account is not found. */
    suspend fun getAccount(address: String): JsonObject {
        // Only a 404 yields this default view; other failures propagate. Amounts are strings,
        // while nonce and tx_count are numbers.
        return getAccountOrNull(address) ?: buildJsonObject {
            put("address", address)
            put("balance", "0")
            put("balance_wei", "0")
            put("nonce", 0)
            put("account_number", "0")
            put("tx_count", 0)
            put("locked_stake", "0")
            put("unbonding_balance", "0")
            put("locked_storage", "0")
            put("locked_bonus", "0")
            put("denom", "wei")
            put("is_contract", JsonPrimitive(false))
        }
    }

    /** Fetch account by address. Returns null on 404. */
    suspend fun getAccountOrNull(address: String): JsonObject? {
        // A 404 maps to null. Other statuses and I/O errors still throw.
        return try { request("/accounts/${address}") }
        catch (e: RpcException) { if (e.code == 404) null else throw e }
    }

    suspend fun getStatus(): JsonObject = request("/status")

    suspend fun getAccountTokens(address: String): JsonObject {
        return request("/accounts/${address}/tokens")
    }

    suspend fun getUserIntents(user: String): JsonObject {
        // Helper arguments are inserted into paths and queries unencoded, so callers must pass
        // URL-safe values.
        return request("/user-intents?user=${user}")
    }

    suspend fun getUserCollections(user: String): JsonObject {
        return request("/user-collections?user=${user}")
    }

    suspend fun getIntent(intentId: String): JsonObject {
        return request("/intents/${intentId}")
    }

    suspend fun getIntentShards(intentId: String): JsonObject {
        return request("/intents/${intentId}/shards")
    }

    suspend fun getUploadSession(sessionId: String): JsonObject {
        return request("/upload-sessions/${sessionId}")
    }

    suspend fun getUploadSessions(user: String): JsonObject {
        return request("/upload-sessions?user=${user}")
    }

    /** Broadcast a signed transaction. */
    suspend fun broadcastTx(txBytesB64: String, sigB64: String, pubkeyB64: String): JsonObject {
        val body = buildJsonObject {
            put("tx_bytes", txBytesB64)
            put("signature", sigB64)
            put("public_key", pubkeyB64)
        }
        // buildJsonObject escapes the three values when it serializes them. The POST is sent once
        // with no retry.
        return post("/tx/broadcast", body.toString())
    }

    /** Fetch agent keys for a master address. */
    suspend fun getAgentKeys(userAddress: String): JsonObject {
        return request("/agent-keys?master=${userAddress}")
    }

    /** Fetch stuck diagnosis for an intent. */
    suspend fun getStuckDiagnosis(intentId: String): JsonObject {
        return request("/intents/${intentId}/stuck-diagnosis")
    }

    /** Fetch tx result. Returns null on 404. */
    suspend fun getTxResult(txHash: String): JsonObject? {
        return try { request("/txs/${txHash}/result") }
        catch (e: RpcException) { if (e.code == 404) null else throw e }
    }

    /** Shard map of the file with root [fileRoot]. */
    suspend fun getShardManifest(fileRoot: String): JsonObject {
        return request("/shards?file_root=${fileRoot}")
    }

    /** An intent's ownership-transfer state (the detail screen's transfer card). */
    suspend fun fetchTransferState(intentId: String): JsonObject {
        return request("/intents/${intentId}/transfer-state")
    }

    /** Storage deal of an intent; carries `deal_id`. */
    suspend fun getDeal(intentId: String): JsonObject {
        return request("/intents/${intentId}/deal")
    }

    /** Asks the node to sign a batch of miner receipts; not retried. */
    suspend fun signBatch(payload: String): JsonObject {
        return post("/sign-batch", payload)
    }

    /** GET of an absolute [url]; the body as text. Non-2xx throws [RpcException]. */
    suspend fun requestUrl(url: String): String = withContext(Dispatchers.IO) {
        String(fetchBytes(url), Charsets.UTF_8)
    }

    /** GET of [path] against [base] rather than the current base URL; the body as text. */
    suspend fun requestTo(base: String, path: String): String = requestUrl(base.trimEnd('/') + path)

    /** GET of an absolute [url]; the raw body (shard data). */
    suspend fun getBytes(url: String): ByteArray = withContext(Dispatchers.IO) { fetchBytes(url) }

    /** GET of [url] answering one number, bare or as `offset` in an object; null when absent. */
    suspend fun requestLong(url: String): Long? {
        val text = requestUrl(url).trim()
        return text.toLongOrNull()
            ?: (json.parseToJsonElement(text.ifEmpty { "{}" }) as? JsonObject)?.let { RpcJson.readLong("offset", it) }
    }

    /** Broadcasts already signed [txBytes] (base64); the transaction hash the node answers. */
    suspend fun submit(txBytes: String): String {
        val body = buildJsonObject { put("tx_bytes", txBytes) }
        return RpcJson.readString("txhash", post("/tx/broadcast", body.toString())) ?: ""
    }

    private fun fetchBytes(url: String): ByteArray {
        val req = Request.Builder().url(url).get().build()
        httpClient.newCall(req).execute().use { resp ->
            val bytes = resp.body?.bytes() ?: ByteArray(0)
            if (!resp.isSuccessful) {
                throw RpcException("HTTP ${resp.code}: ${String(bytes, Charsets.UTF_8)}", resp.code)
            }
            return bytes
        }
    }
}
