package app.upload2

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.util.FileRequest
import app.util2.CommonUtils
import io.melredex.wallet.data.FileVault
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject

class CollectionClient {
    companion object {
        val PRIMARY = CollectionClient()
        val secondaryInstance = CollectionClient()
        val tertiaryInstance = CollectionClient()
        val QUATERNARY = CollectionClient()
        val QUINARY = CollectionClient()
        val collector = CollectionClient()
        val SEPTENARY = CollectionClient()
        @Volatile
        var lastSyncTime: Long = 0
        @Volatile
        var client: FeeParams? = null
    }

    /**
     * Fetches and decrypts one shard through [FileVault]. Any failure is reported as a
     * [DataException] with a localized message.
     */
    @Throws(DataException::class)
    suspend fun fetchShardData(
        chain: ChainClient,
        viewPrivKeyHex: String,
        filePrivKeyHex: String,
        fileRoot: String,
        allHashes: List<String>,
        onProgress: (Int) -> Unit,
    ): ByteArray {
        return try {
            FileVault.unwrapDataKey(chain, viewPrivKeyHex, filePrivKeyHex, fileRoot, allHashes, onProgress)
        } catch (_: Exception) {
            throw DataException(
                CommonUtils.localizeText(
                    "\u5f53\u524d\u8bbe\u5907\u89e3\u4e0d\u51fa\u8fd9\u4efd\u6570\u636e\u7684\u5bc6\u94a5\uff0c\u65e0\u6cd5\u4ea4\u4ed8"
                )
            )
        }
    }

    // ── Miner discovery ────────────────────────────────────────────────────

    suspend fun getActiveMiners(chain: ChainClient): List<Map<String, String>> {
        // Both a failed request and a non-object reply yield an empty list instead of an error.
        val result = runCatching { chain.request("/miners") }.getOrNull() as? JsonObject
            ?: return emptyList()
        return RpcJson.getObjectList("miners", result).mapNotNull { miner ->
            val ep = RpcJson.getString("endpoint", miner)?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            // A miner with no status field is treated as active.
            val status = RpcJson.getString("status", miner) ?: "active"
            if (status != "active" || !isPublicEndpoint(ep)) return@mapNotNull null
            val addr = RpcJson.getString("miner_address", miner) ?: RpcJson.getString("address", miner) ?: ""
            mapOf("miner_address" to addr, "endpoint" to ep)
        }
    }

    /**
     * Re-fetches the intent to resolve the actually assigned miner endpoints, retrying with a
     * growing delay until every assignment is resolved or the attempts run out.
     *
     * Returns a new assignment list with real endpoints, falling back to originals on failure.
     */
    suspend fun resolveAssignments(
        chain: ChainClient,
        intentId: String,
        assignments: List<Map<String, Any?>>,
        retries: Int,
    ): List<Map<String, Any?>> {
        if (assignments.isEmpty()) return assignments

        var resolved: Map<Long, Map<String, Any?>> = emptyMap()

        // At least one fetch is made even when retries is zero or negative.
        val maxAttempts = maxOf(1, retries)
        for (attempt in 0 until maxAttempts) {
            val intent = runCatching { chain.getIntent(intentId) }.getOrNull() as? JsonObject
            if (intent != null) {
                val freshMap = HashMap<Long, Map<String, Any?>>()
                val freshAssignments = RpcJson.getObjectList("assignments", intent)

                for (fa in freshAssignments) {
                    val endpoint = RpcJson.getString("endpoint", fa) ?: continue
                    // Whitespace and a trailing slash are stripped before the blank check, so "/"
                    // alone is skipped.
                    val ep = endpoint.trim().removeSuffix("/")
                    if (ep.isBlank()) continue

                    val segId = RpcJson.getLong("segment_id", fa)
                    val si = RpcJson.getLong("shard_index", fa)
                    // Packs segment_id into the high 32 bits and the low 32 bits of shard_index
                    // into one key. For example, segment 3 and shard 5 give 3·2³² + 5 =
                    // 12884901893.
                    val key = (segId shl 32) or (si and 0xFFFFFFFFL)

                    freshMap[key] = mapOf(
                        "segment_id" to segId,
                        "shard_index" to si,
                        "miner_address" to (RpcJson.getString("miner_address", fa) ?: ""),
                        "endpoint" to ep,
                        "shard_hash" to (RpcJson.getString("shard_hash", fa) ?: ""),
                        "shard_cid" to (RpcJson.getString("shard_cid", fa) ?: ""),
                        "shard_size" to RpcJson.getLong("shard_size", fa),
                        "miner_id" to RpcJson.getLong("miner_id", fa),
                    )
                }

                // The result counts as complete once at least as many distinct keys came back as
                // were asked for. A duplicate key from the chain collapses into one entry.
                if (freshMap.size >= assignments.size) {
                    resolved = freshMap
                    break
                }

                // Keep whatever we got for reference, continue retrying for completeness
                resolved = freshMap
            }

            // The backoff grows linearly, so with retries = 3 it waits 250 ms and then 500 ms.
            // There is no wait after the final attempt, and none at all when retries ≤ 1.
            if (attempt < retries - 1) delay(250L * (attempt + 1))
        }

        // If no attempt yielded a usable endpoint, the input list is returned untouched.
        if (resolved.isEmpty()) return assignments

        // Merge resolved entries into original assignments
        return assignments.map { original ->
            val segId = original["segment_id"] as? Long ?: return@map original
            // Entries whose ids are not Long values are passed through as they are. Other entries
            // are keyed exactly as in the fresh map so the lookup lines up.
            val si = original["shard_index"] as? Long ?: return@map original
            val key = (segId shl 32) or (si and 0xFFFFFFFFL)
            // Any shard the chain did not resolve keeps its original assignment.
            resolved[key] ?: original
        }
    }

    /** Result of a full upload: (intentId, fileRoot). */
    @Throws(RpcException::class)
    suspend fun prepareUpload(
        plan: EncryptionPlan,
        intent: JsonObject,
        intentId: String,
        request: FileRequest,
        file: File,
        onProgress: OnProgress?,
        onStep: OnStep?,
    ): Pair<String, String> {
        val fileName = resolveFileName(intentId, intent)
        val fileSize = RpcJson.getLong("file_size", intent)
        // A missing or non-positive size is rejected before any upload work starts.
        if (fileSize <= 0) throw RpcException("intent has no file size", 0)
        val fileRoot = RpcJson.getString("file_root", intent) ?: ""
        val result = runUploadRequest(
            plan = plan, request = request,
            intentId = intentId,
            fileName = fileName,
            fileSize = fileSize, fileRoot = fileRoot,
            preparePlacement = true,
            file = file, onProgress = onProgress,
            onStep = onStep,
        )
        return Pair(result.intentId, result.fileRoot)
    }

    suspend fun uploadFile(
        plan: EncryptionPlan,
        intent: JsonObject,
        intentId: String,
        request: FileRequest,
        file: File,
        onProgress: OnProgress?,
    ): Pair<String, String> {
        val fileName = resolveFileName(intentId, intent)
        val fileSize = RpcJson.getLong("file_size", intent)
        if (fileSize <= 0) throw RpcException("intent has no file size", 0)
        val fileRoot = RpcJson.getString("file_root", intent) ?: ""
        val result = runUploadRequest(
            plan = plan, request = request,
            intentId = intentId,
            fileName = fileName,
            fileSize = fileSize, fileRoot = fileRoot,
            preparePlacement = false,
            file = file, onProgress = onProgress,
            refreshIntent = { intent },
        )
        return Pair(result.intentId, result.fileRoot)
    }
}
