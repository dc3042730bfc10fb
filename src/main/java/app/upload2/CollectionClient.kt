package app.upload2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.chain.ChainClient
import app.chain.RpcException
import app.chain.decodeList
import app.chain.readString
import app.crypto.Hashing
import app.crypto.Secp256k1Utils
import app.model.KeyCommitment
import app.util2.CommonUtils
import app.work.uploadConstraints
import io.melredex.wallet.data.UploadManager
import io.melredex.wallet.worker.UploadDeadlineWorker
import io.melredex.wallet.worker.UploadDrainWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.URI
import java.util.Base64
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class CollectionClient {
    /**
     * Reads the cached copy first and hands it to [onCached], then fetches a fresh copy and caches it.
     * When the fetch fails, the cached copy is returned instead, if there is one.
     */
    suspend fun fetchUploadInfo(
        cacheKey: String,
        fetch: suspend () -> JsonObject,
        onCached: suspend (JsonObject) -> Unit,
    ): JsonHolder {
        val cached = withContext(Dispatchers.IO) { readCachedJson(cacheKey) }
        if (cached != null) {
            // This runs before the fetch and even when the fetch later succeeds, so callers may
            // get two results.
            onCached(cached.json)
        }
        return try {
            val fresh = fetch()
            // A failed cache write also lands in the catch below, so a good fetch can still come
            // back as the cached copy, or as an error when nothing was cached.
            withContext(Dispatchers.IO) { writeCachedJson(cacheKey, fresh) }
            JsonHolder(fresh, false)
        } catch (e: Exception) {
            // Cancellation is rethrown first so a cancelled coroutine stops instead of being
            // answered with the cached copy.
            if (e is CancellationException) throw e
            // With no cached copy there is nothing to fall back to, so the fetch error reaches the
            // caller.
            if (cached == null) throw e
            // The true flag marks the result as the stale cached copy.
            JsonHolder(cached.json, true)
        }
    }

    companion object {
        @JvmField val primaryChunkWorker: CollectionClient = CollectionClient()
        @JvmField val sessionHandler: CollectionClient = CollectionClient()
        @JvmField val worker: CollectionClient = CollectionClient()
        @JvmField val bufferedFlow: CollectionClient = CollectionClient()
        @JvmField val processor: CollectionClient = CollectionClient()
        @JvmField val observer: CollectionClient = CollectionClient()
        @JvmField val watcher: CollectionClient = CollectionClient()
        @JvmField val registry: CollectionClient = CollectionClient()
        @JvmField val ticker: CollectionClient = CollectionClient()
        @JvmField val feed: CollectionClient = CollectionClient()

        @JvmField @Volatile var ownerAddress: StorageFeeParams? = null

        fun transactionObject(message: String, code: Long, raw_log: JsonObject): String {
            val logText = readString("raw_log", raw_log)
            // A blank raw_log leaves only the message and code.
            if (logText.isNullOrBlank()) return "$message (code $code)"
            return "$message (code $code): $logText"
        }

        fun pickCollections(raw: JsonObject): List<*> {
            return pickObjects("collections", raw["collections"] as JsonArray?)
        }

        fun pickObjects(field: String, value: JsonArray?): List<*> {
            if (value == null) return emptyList<Any>()
            val items = decodeList(value)
            val decoded = items.filterIsInstance<Map<*, *>>()
            // An empty array is fine. A non-empty array with no objects is an error. Non-object
            // items in a mixed array are dropped silently.
            if (items.isNotEmpty() && decoded.isEmpty()) throw RpcException("unexpected $field payload")
            return decoded
        }

        private const val DEFAULT_ENCRYPTION_ALGORITHM = "AES-256-GCM/segment-v2"

        @JvmField @Volatile var lastSyncTime: Long = 0L

        fun buildEncryptionParams(
            keyHash: String,
            nonceBase64: String?,
        ): LinkedHashMap<String, String?> {
            // Insertion order is kept as algorithm, key_hash, nonce_base64. The nonce may be null.
            val map: MutableMap<String, String?> = LinkedHashMap()
            map.put("algorithm", DEFAULT_ENCRYPTION_ALGORITHM)
            map.put("key_hash", keyHash)
            map.put("nonce_base64", nonceBase64)
            return LinkedHashMap(map)
        }

        fun encodeBase64(hex: String): String {
            val encoder = Base64.getEncoder()
            val bytes = Secp256k1Utils.decodeFixed(32, hex)
            return encoder.encodeToString(bytes)
        }

        fun checkNonNegative(value: Long, label: String) {
            require(value >= 0L) { "$label must be a non-negative integer, got $value" }
        }

        fun checkMinerId(value: Long, label: String) {
            // The accepted range is 1 to 4294967295, the positive uint32 values.
            require(value in 1L until 4294967296L) { "$label miner_id must be a positive uint32, got $value" }
        }

        fun resolveFileName(intentId: String, intent: JsonObject): String {
            val value = readString("file_name", intent)
            // The intent id stands in for a missing or blank file name.
            return if (value.isNullOrBlank()) intentId else value
        }

        /** Parses a decimal or 0x-prefixed hex number; null when it cannot be parsed. */
        fun parseLongOrNull(value: String): Long? {
            return runCatching {
                val trimmed = value.trim().toString()
                val integer = if (!trimmed.startsWith("0x") && !trimmed.startsWith("0X")) {
                    BigInteger(trimmed, 10)
                } else {
                    // A bare "0x" parses as zero.
                    BigInteger(trimmed.substring(2).ifEmpty { "0" }, 16)
                }
                // BigInteger.toLong keeps only the low 64 bits, so values past the Long range come
                // back wrapped rather than null.
                integer.toLong()
            }.getOrNull()
        }

        suspend fun resolveDefaultAssignments(
            chain: ChainClient,
            key: String,
            items: List<*>,
        ): Any? = watcher.resolveAssignments(chain, key, items, 3)

        suspend fun uploadFile(
            transport: UploadTransport,
            target: UploadTarget,
            intentId: String,
            fileName: String,
            fileSize: Long,
            contentType: String,
            encrypted: Boolean,
            file: File,
            onProgress: (Long, Long) -> Unit,
            onEvent: (String) -> Unit = {},
            onShardUploaded: (Long, Long) -> Unit,
            onRetry: ((Long, Long, Long) -> Unit)? = null,
        ): Any? {
            // Uploads in 8 MiB chunks
            return withContext(Dispatchers.IO) {
                uploadInChunks(
                    fileSize, 8388608L, file, intentId, transport, encrypted, onRetry,
                    target, contentType, onProgress, onShardUploaded, onEvent, fileName,
                )
            }
        }

        /** Schedules the deadline worker to run two hours before [deadline] (epoch seconds). */
        fun scheduleUploadDeadline(context: Context, intentId: String, deadline: Long) {
            val now = System.currentTimeMillis() / 1000
            // A deadline of zero or less schedules nothing. A deadline already inside the two-hour
            // window runs at once. For example, a deadline 10000 s away gives a delay of 2800 s.
            val delay = if (deadline <= 0L) null else (deadline - 7200L - now).coerceAtLeast(0L)
            if (delay != null) {
                val request = OneTimeWorkRequestBuilder<UploadDeadlineWorker>()
                    .setConstraints(uploadConstraints())
                    .setInitialDelay(delay, TimeUnit.SECONDS)
                    .setInputData(workDataOf("intent_id" to intentId))
                    .build()
                // REPLACE means rescheduling the same intent drops the earlier request.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("upload-deadline-$intentId", ExistingWorkPolicy.REPLACE, request)
            }
        }

        /** True only for hosts that are not local, loopback or private addresses. */
        fun isPublicEndpoint(endpoint: String): Boolean {
            val host = runCatching { URI(endpoint.trim().toString()).host }.getOrNull()
            if (host != null) {
                var normalized: String? = host.lowercase(Locale.ROOT)
                // URI.host keeps the brackets around IPv6 literals, and InetAddress needs them
                // removed.
                if (normalized!!.length >= 2 && normalized.startsWith("[") && normalized.endsWith("]")) {
                    normalized = normalized.substring(1, normalized.length - 1)
                }
                if (normalized.isBlank()) {
                    normalized = null
                }
                if (normalized != null && normalized != "localhost" && !normalized.endsWith(".localhost")) {
                    val pattern = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$")
                    val matches = pattern.matcher(normalized).matches()
                    val hasColon = normalized.contains(':')
                    // Names that are not IP literals are accepted without any DNS lookup. Only
                    // literals are checked against address ranges.
                    if (!matches && !hasColon) {
                        return true
                    }
                    // A dotted form with an octet over 255 fails to parse here and counts as not
                    // public.
                    val address = runCatching { InetAddress.getByName(normalized) }.getOrNull()
                        ?: return false
                    if (!address.isLoopbackAddress && !address.isAnyLocalAddress && !address.isLinkLocalAddress &&
                        !address.isSiteLocalAddress
                    ) {
                        // Rejects IPv6 unique local addresses (fc00::/7)
                        return address.address.size != 16 || (address.address[0].toInt() and 0xfe) != 252
                    }
                }
            }
            // Unparsable URIs, missing or blank hosts and localhost names all end here.
            return false
        }

        /** Splits a hex string into 32-byte hashes; null when it is empty or not a whole number of hashes. */
        fun splitHashes(hex: String): List<ByteArray>? {
            // Only one prefix is removed.
            val stripped = hex.removePrefix("0x").removePrefix("0X")
            if (stripped.length == 0) {
                return null
            }
            val bytes = Secp256k1Utils.hexToBytes(stripped)
            // Input that decodes to 64 bytes gives two hashes. Any length that is not a multiple
            // of 32 gives null.
            if (bytes.size % 32 == 0 && bytes.size >= 32) {
                return (0 until bytes.size / 32).map { index ->
                    val start = index * 32
                    bytes.copyOfRange(start, start + 32)
                }
            }
            return null
        }

        fun keyCommitment(
            master: String,
            collectionId: String,
            intentId: String,
            kind: String,
            key: String,
        ): String {
            return Hashing.sha256Hex(
                Hashing.canonicalize(KeyCommitment(master, collectionId, intentId, kind, key, "", "", 1))
            )
        }

        /** Assigns miners round-robin to every shard of every segment. */
        fun planShards(miners: List<Map<*, *>>, segmentCount: Int, shardCount: Int): List<Map<String, Any>> {
            // No miners, or a zero count, gives an empty plan rather than an error.
            if (!miners.isEmpty() && segmentCount > 0 && shardCount > 0) {
                val list = ArrayList<Map<String, Any>>(segmentCount * shardCount)
                var cursor = 0
                for (segment in 0 until segmentCount) {
                    for (shard in 0 until shardCount) {
                        // The cursor carries across segments. With 4 miners and 6 shards, segment
                        // 0 uses miners 0,1,2,3,0,1 and segment 1 starts at miner 2.
                        val miner = miners[cursor % miners.size]
                        cursor++
                        list.add(
                            mapOf(
                                "segment_id" to segment.toLong(),
                                "shard_index" to shard.toLong(),
                                "miner_address" to (miner["miner_address"] ?: ""),
                                "endpoint" to (miner["endpoint"] ?: ""),
                                "shard_hash" to "",
                                "shard_cid" to "",
                                "shard_size" to 0L,
                            )
                        )
                    }
                }
                return list
            }
            return emptyList()
        }

        fun manifestHash(
            master: String,
            fileName: String,
            fileSize: Long,
            createdAt: Long,
            fileRoot: String,
            segmentRoots: List<*>,
            shardHashes: List<List<*>>,
            attributes: Map<*, *>?,
            segmentSize: Long,
            keyHash: String?,
            shardSize: Long,
            nonceBase64: String?,
            contentType: String,
            descriptionIntentId: String,
            mimeType: String?,
        ): String {
            val size = segmentRoots.size
            // Every segment root needs a matching list of exactly 6 shard hashes, or the manifest
            // is rejected before hashing.
            require(shardHashes.size == size && shardHashes.all { it.size == 6 }) {
                "shardHashes must carry exactly 6 hashes for each of the $size segments (the 4+2 layout)"
            }
            return Hashing.sha256Hex(
                Hashing.canonicalize(
                    FileManifest(
                        master, fileName, fileRoot, fileSize, keyHash, segmentRoots, shardHashes,
                        segmentSize, shardSize, false, mimeType, nonceBase64, attributes, createdAt,
                    )
                )
            )
        }

        @Throws(DataException::class)
        fun getKeyHash(manifest: JsonObject): String {
            val encryption = manifest["encryption"] as? JsonObject
                ?: throw DataException(CommonUtils.localizeText("公开数据单没有可交付的密钥"))
            val keyHash = readString("key_hash", encryption) ?: ""
            if (keyHash.isNotEmpty()) return keyHash
            throw DataException(CommonUtils.localizeText("公开数据单没有可交付的密钥"))
        }

        fun scheduleUploadDrain(context: Context) {
            val applicationContext = context.applicationContext
            val builder = OneTimeWorkRequestBuilder<UploadDrainWorker>()
            builder.setConstraints(uploadConstraints())
            builder.g(TimeUnit.SECONDS)
            val request = builder.build()
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork("upload-drain-v2", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
            UploadManager.refresh(applicationContext)
        }

        suspend fun signAndBroadcast(
            chain: ChainClient,
            signer: TxSigner,
            messages: List<*>,
            gasLimit: Long? = null,
        ): Any? {
            return when (signer) {
                is OwnerSigner -> runSerialized { broadcastAsOwner(chain, signer, messages, gasLimit) }
                is AgentSigner -> runSerialized { broadcastAsAgent(signer, gasLimit, 28000000L, chain, messages) }
            }
        }
    }
}
