package app.upload2

import app.chain.ChainClient
import app.chain.RawResponse
import app.chain.RpcException
import app.chain.RpcJson
import app.common.CopyService
import app.crypto.EthereumCodec
import app.crypto.JsonMapBuilder
import app.crypto.Secp256k1Utils
import app.crypto.TxCodec
import app.progress.EncodeProgress
import io.melredex.wallet.data.SegmentPolicyConfig
import java.io.InputStream
import java.math.BigInteger
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// The upload flow's task objects: StorageClient hands each step to one of these, run on the
// dispatcher or under the lock it picks.

/** Turns one plaintext segment (by index) into the bytes that are stored, e.g. ChunkEncryptor. */
typealias ShardEncryption = (Int, ByteArray) -> Any?

/** Told (transport, miner endpoint) for each shard sent; UploadTracker keeps them on the session. */
typealias UploadHooks = (Transport, String) -> Any?

/** A miner receipt waiting for the next batch commit. */
typealias ShardReceipt = PendingCommit

/** One shard's upload outcome; settled means the miner held it already. */
typealias ShardUploadResult = ShardUploadOutcome

/** Keeps an upload's intent and committed segments, so a later run can resume it. */
fun interface UploadCheckpoint {
    fun save(intentId: String, committedSegments: Set<Int>)
}

/**
 * The erasure-coded layout of a file: per segment its stored size, root and shard hashes, and the
 * file root over the segment roots. Roots and hashes are "0x" + lowercase hex.
 */
class ShardMetaRef(
    val fileRoot: String,
    val fileSize: Long,
    val segmentSize: Int,
    val dataShards: Int,
    val parityShards: Int,
    val segmentRoots: List<String>,
    val segmentSizes: List<Int>,
    val shardHashes: List<List<String>>,
)

private fun hex0x(bytes: ByteArray) = "0x" + Secp256k1Utils.toHex(bytes)

private fun strip(hash: String) = hash.removePrefix("0x").lowercase()

/** Merkle root (MerkleHasher) over hex hashes, as verifyManifestRoots recomputes it. */
private fun rootOf(hashes: List<String>) = "0x" + MerkleHasher().computeRootHex(ArrayList(hashes.map(::strip)))

/** Reads the next [length] bytes of the stream; a short file gives what is left. */
private fun readSegmentBytes(input: InputStream, length: Int): ByteArray = input.readNBytes(length)

private fun encodeSegment(index: Int, plain: ByteArray, encryption: ShardEncryption?, dataShards: Int, parityShards: Int): List<ByteArray> {
    val stored = encryption?.invoke(index, plain) as? ByteArray ?: plain
    @Suppress("UNCHECKED_CAST")
    return ReedSolomon.encode(dataShards, parityShards, stored) as List<ByteArray>
}

/**
 * Reads [source] segment by segment, encrypts each when [encryption] is set, splits it into data
 * and parity shards with ReedSolomon and hashes them (sha256). Segments before [startSegment] are
 * hashed too (the roots need them) but are not reported to [progress].
 */
class EncodeFileTask(
    private val segmentSize: Int,
    private val source: UploadSource,
    private val startSegment: Int,
    private val threads: Int?,
    private val encryption: ShardEncryption?,
    private val progress: EncodeProgress?,
    private val dataShards: Int,
    private val parityShards: Int,
) : suspend (CoroutineScope) -> ShardMetaRef {
    override suspend fun invoke(scope: CoroutineScope): ShardMetaRef {
        require(segmentSize > 0) { "segment size must be positive" }
        val size = source.getSize()
        val count = ((size + segmentSize - 1) / segmentSize).toInt()
        val roots = ArrayList<String>(count)
        val sizes = ArrayList<Int>(count)
        val hashes = ArrayList<List<String>>(count)
        withContext(Dispatchers.IO) { source.open() }.use { input ->
            for (index in 0 until count) {
                val length = minOf(segmentSize.toLong(), size - index.toLong() * segmentSize).toInt()
                val plain = withContext(Dispatchers.IO) { readSegmentBytes(input, length) }
                val shards = encodeSegment(index, plain, encryption, dataShards, parityShards)
                val shardHashes = shards.map { hex0x(Secp256k1Utils.sha256(it)) }
                hashes.add(shardHashes)
                roots.add(rootOf(shardHashes))
                sizes.add(shards.first().size * dataShards)
                if (index >= startSegment) progress?.invoke(index + 1, count)
            }
        }
        return ShardMetaRef(rootOf(roots), size, segmentSize, dataShards, parityShards, roots, sizes, hashes)
    }
}

/** Re-reads the source in segment order for the shard upload, encoding each segment again. */
class SegmentShardReader(
    private val source: UploadSource,
    private val meta: ShardMetaRef,
    private val encryption: ShardEncryption?,
) {
    var input: InputStream? = null
    private var next = 0

    private fun read(segment: Int): ByteArray {
        val stream = input ?: source.open().also { input = it; next = 0 }
        // Segments are read in order; encryption chains each segment to the one before it.
        while (next < segment) skipSegment(next)
        val length = minOf(meta.segmentSize.toLong(), meta.fileSize - segment.toLong() * meta.segmentSize).toInt()
        next = segment + 1
        return readSegmentBytes(stream, length)
    }

    fun skipSegment(segment: Int) {
        val plain = read(segment)
        encryption?.invoke(segment, plain)
    }

    fun readSegment(segment: Int): List<ByteArray> {
        val shards = encodeSegment(segment, read(segment), encryption, meta.dataShards, meta.parityShards)
        val hashes = shards.map { hex0x(Secp256k1Utils.sha256(it)) }
        if (hashes != meta.shardHashes[segment]) throw RpcException("segment $segment changed since it was encoded", 0)
        return shards
    }
}

/** Spreads shards over the miners of `/miners`, round robin by segment and shard index. */
class MinerRotation(private val miners: List<Map<String, Any?>>) {
    private fun pick(segment: Int, shard: Int): Map<String, Any?> {
        if (miners.isEmpty()) throw RpcException("no storage miners are available", 0)
        return miners[(segment + shard) % miners.size]
    }

    fun minerFor(segment: Int, shard: Int): Long =
        (pick(segment, shard)["miner_id"] as? Number ?: pick(segment, shard)["id"] as? Number)?.toLong() ?: 0L

    fun endpointFor(segment: Int, shard: Int): String =
        (pick(segment, shard)["endpoint"] ?: pick(segment, shard)["url"])?.toString()?.trimEnd('/')
            ?: throw RpcException("miner ${minerFor(segment, shard)} has no endpoint", 0)

    fun addressFor(segment: Int, shard: Int): String =
        (pick(segment, shard)["miner_address"] as? String)?.takeIf { it.isNotBlank() } ?: endpointFor(segment, shard)
}

/**
 * Sends the shards of one segment to their miners, at most as many at once as [semaphore] lets.
 * A shard listed in [uploadTargets] (packShardKey -> miner) is already stored there.
 */
class UploadSegmentShardsTask(
    private val shards: List<ByteArray>,
    private val uploadTargets: Map<*, *>,
    private val segment: Int,
    private val rotation: MinerRotation,
    private val chain: ChainClient,
    private val shardHook: suspend (Any?) -> Unit,
    private val semaphore: Semaphore,
    private val intentId: String,
    private val segmentHashes: List<String>,
    private val submitTag: String,
    private val account: String,
    private val fileRoot: String,
    private val segments: List<*>,
    private val dealParamsHash: String,
) : suspend (CoroutineScope) -> List<ShardUploadResult> {
    override suspend fun invoke(scope: CoroutineScope): List<ShardUploadResult> =
        shards.indices.map { index -> scope.async { semaphore.withPermit { upload(index) } } }.awaitAll()

    private suspend fun upload(index: Int): ShardUploadResult {
        val placed = uploadTargets[ShardMapParser.packShardKey(segment, index)]
        if (placed != null) return ShardUploadOutcome(index, placed.toString(), null, null, true, 0)
        val address = rotation.addressFor(segment, index)
        return try {
            val endpoint = rotation.endpointFor(segment, index)
            val hash = segmentHashes[index]
            // The miner files the chunks under the shard's path: intent, segment, shard and hash.
            val shardUrl = "$endpoint/shards/$intentId/$segment/$index/${strip(hash)}"
            val receipt = StorageClient.uploadShard(chain, shardUrl, intentId, hash, shards[index], {}, CHUNK_SIZE, {})
            shardHook(endpoint)
            ShardUploadOutcome(index, address, LinkedHashMap(receipt), null, false, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ShardUploadOutcome(index, address, null, "segment $segment shard $index: ${e.message ?: e}", false, 0)
        }
    }

    companion object {
        const val CHUNK_SIZE = 1 shl 20
    }
}

/** POSTs [body] as JSON; the status and body come back whatever the status (the caller decides). */
private fun postRaw(chain: ChainClient, url: String, body: String): RawResponse {
    val request = Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())).build()
    chain.httpClient.newCall(request).execute().use { response ->
        val text = response.body?.string().orEmpty()
        val json = runCatching { RpcJson.toPlainMap(chain.json.parseToJsonElement(text.ifEmpty { "{}" }) as kotlinx.serialization.json.JsonObject) }
            .getOrNull() ?: LinkedHashMap<Any?, Any?>()
        return RawResponse(response.code, text, json as Map<String, Any>)
    }
}

/** One chunk of a shard: POST {uploadUrl}?offset=&final= with the base64 bytes. */
class UploadChunkTask(
    private val chain: ChainClient,
    private val uploadUrl: String,
    private val range: ChunkRange,
    private val onProgress: (Long) -> Unit,
    private val encoded: String,
    private val onChunkSent: () -> Unit,
) : suspend () -> RawResponse {
    override suspend fun invoke(): RawResponse = withContext(Dispatchers.IO) {
        val body = EthereumCodec.toJson(linkedMapOf<String, Any?>("offset" to range.offset, "final" to range.isFinal, "data" to encoded))
        val response = postRaw(chain, "$uploadUrl?offset=${range.offset}&final=${if (range.isFinal) 1 else 0}", body)
        if (response.status in 200..299) {
            onProgress(range.offset + Base64.getDecoder().decode(encoded).size)
            onChunkSent()
        }
        response
    }
}

/** The whole shard in one POST {uploadUrl} (no offset), for miners without chunked upload. */
class UploadWholeShardTask(
    private val chain: ChainClient,
    private val url: String,
    private val onProgress: (Long) -> Unit,
    private val data: ByteArray,
    private val onChunkSent: () -> Unit,
) : suspend () -> RawResponse {
    override suspend fun invoke(): RawResponse = withContext(Dispatchers.IO) {
        val body = EthereumCodec.toJson(linkedMapOf<String, Any?>("data" to Base64.getEncoder().encodeToString(data)))
        val response = postRaw(chain, url, body)
        if (response.status in 200..299) {
            onProgress(data.size.toLong())
            onChunkSent()
        }
        response
    }
}

/** Miner receipts into MsgBatchCommit bodies. */
object BatchCommitter {
    /** The node's fee market, read once per upload; empty when the node has none. */
    suspend fun loadFeeContext(chain: ChainClient): Map<String, Any?> =
        runCatching { RpcJson.toPlainMap(chain.request("/fee-market")) as Map<String, Any?> }.getOrElse {
            if (it is CancellationException) throw it
            emptyMap()
        }

    /** A receipt must name the shard hash that was planned for it, when it names one. */
    fun verifyReceipt(shardHash: String, receipt: Map<*, *>) {
        val returned = (receipt["shard_hash"] ?: receipt["shardHash"])?.toString()?.let(::strip).orEmpty()
        if (returned.isNotEmpty() && returned != strip(shardHash)) {
            throw RpcException("miner receipt names shard ${returned.take(16)}..., expected ${strip(shardHash).take(16)}...", 0)
        }
    }

    /**
     * The MsgBatchCommit value (fields signer, intent_id, receipts) for [pending]; CommitBatchTask
     * signs and broadcasts it. The sequence and fee come with the signing, not from here.
     */
    fun submitBatch(
        chain: ChainClient,
        account: String,
        intentId: String,
        pending: List<ShardReceipt>,
        submitTag: String,
        nonce: Long,
        fee: Map<String, Any?>,
        nowSeconds: Long,
    ): String {
        val fields = JsonMapBuilder().values
        fields["signer"] = TxCodec.toCosmosAddress(account)
        fields["intent_id"] = b64(Secp256k1Utils.hexToStorageId(32, intentId))
        fields["receipts"] = pending.map {
            linkedMapOf<String, Any?>(
                "miner_id" to it.minerId,
                "segment_index" to it.segmentIndex.toLong(),
                "shard_index" to it.shardIndex.toLong(),
                "shard_hash" to b64(Secp256k1Utils.hexToStorageId(32, it.shardHash)),
            )
        }
        return EthereumCodec.toJson(LinkedHashMap(fields))
    }
}

private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

/** Signs and broadcasts one MsgBatchCommit body; its tx hash. */
class CommitBatchTask(private val chain: ChainClient, private val signer: TxSigner, private val payload: String) : suspend () -> String {
    override suspend fun invoke(): String = batchCommit(chain, signer, payload)
}

/** Finalizes the intent's deal once every segment has its receipts; the tx hash. */
class FinalizeIntentTask(
    private val chain: ChainClient,
    private val signer: TxSigner,
    private val account: String,
    private val intentId: String,
) : suspend () -> String {
    override suspend fun invoke(): String = finalizeDeal(chain, signer, account, intentId, "")
}

/** The JSON body of /storage/quote. */
class ProbeRequest(
    private val totalSegments: Long,
    private val dataShards: Int,
    private val parityShards: Int,
    private val requiredDataShards: Int,
    private val segmentSize: Long,
) : (app.crypto.OrderedEntries) -> Unit {
    override fun invoke(entries: app.crypto.OrderedEntries) {
        entries.entries["total_segments"] = totalSegments
        entries.entries["data_shards"] = dataShards
        entries.entries["parity_shards"] = parityShards
        entries.entries["required_data_shards"] = requiredDataShards
        entries.entries["segment_size"] = segmentSize
        entries.entries["size"] = totalSegments * segmentSize
    }
}

/**
 * A private upload's extras (FileVault.submitIntent): the encryption block the intent carries,
 * the name stored for a file root (encrypted or plain), and the key envelopes written as soon as
 * the intent exists, so a later run or a download can unwrap the data key.
 */
class SealedLayout(
    val encryption: Map<String, Any?>,
    val nameFor: (String) -> String,
    val onIntentCreated: suspend (String) -> Unit,
)

/**
 * The whole upload: encode the file, reuse a matching intent or create one (MsgCreateIntent),
 * send the shards to the miners, commit their receipts and finalize (StorageClient.uploadSegments).
 */
class UploadFileTask(
    private val dryRun: Boolean,
    private val encryption: ShardEncryption?,
    private val forceUpload: Boolean,
    private val resumeIntent: IntentShardsRef?,
    private val knownMeta: ShardMetaRef?,
    private val policy: SegmentPolicyConfig,
    private val source: UploadSource,
    private val progress: ProgressReporter,
    private val chain: ChainClient,
    private val account: String,
    private val skipSegments: Set<Int>,
    private val checkpoint: UploadCheckpoint?,
    private val dataShards: Int,
    private val parityShards: Int,
    private val duration: Long,
    private val collectionId: String?,
    private val label: String,
    private val note: String,
    private val lockKey: String?,
    private val signer: TxSigner,
    private val submitTag: String,
    private val hooks: UploadHooks?,
    private val onCommitted: (suspend (IntentSpec) -> Unit)?,
    private val sealed: SealedLayout? = null,
) : suspend (CoroutineScope) -> DealIntent {
    override suspend fun invoke(scope: CoroutineScope): DealIntent {
        val size = source.getSize()
        if (size <= 0L) throw RpcException("nothing to upload: ${source.getName()} is empty", 0)
        progress.report("encoding", source.getName())
        val encrypted = encryption != null
        val encode: suspend (Int) -> ShardMetaRef = { segmentSize ->
            knownMeta?.takeIf { it.segmentSize == segmentSize }
                ?: StorageClient.encodeFile(source, dataShards, parityShards, encryption, 0, null, segmentSize)
        }
        var intent: IntentShardsRef? = null
        val meta: ShardMetaRef
        if (resumeIntent != null && !forceUpload) {
            intent = resumeIntent
            meta = encode(UploadPolicy.validate(policy, size, resumeIntent.segmentSize.toInt(), encrypted))
        } else if (!forceUpload) {
            val (found, local) = StorageClient.resolveIntent(chain, account, size, policy, CLOSED_STATUSES, encode)
            intent = found
            meta = local
        } else {
            meta = encode(UploadPolicy.validate(policy, size, 0, encrypted))
        }
        if (dryRun) return DealIntent(intent?.intentId ?: "", "", account, "")
        val intentId = intent?.intentId ?: createIntent(meta).also { sealed?.onIntentCreated?.invoke(it) }
        progress.report("intent", "$intentId|${meta.fileRoot}")
        val skip = HashSet(skipSegments).apply { intent?.let { addAll(it.committedSegments) } }
        checkpoint?.save(intentId, skip)

        val miners = RpcJson.readObjectList("miners", chain.request("/miners"))
            .map { RpcJson.toPlainMap(it) as Map<String, Any?> }
            .filter { (it["status"] ?: "active") == "active" }
        if (miners.isEmpty()) throw RpcException("no storage miners are available", 0)
        // Shards the chain already holds receipts for (a resumed intent) are not sent again.
        val placed = HashMap<Long, String>()
        if (intent != null) {
            runCatching { RpcJson.readObjectList("shards", chain.getIntentShards(intentId)) }.getOrDefault(emptyList()).forEach {
                placed[ShardMapParser.packShardKey(RpcJson.readLong("segment_index", it).toInt(), RpcJson.readLong("shard_index", it).toInt())] =
                    RpcJson.readString("miner_address", it) ?: RpcJson.readString("endpoint", it) ?: "miner ${RpcJson.readLong("miner_id", it)}"
            }
        }
        val committed: suspend (Set<Int>) -> Unit = { segments ->
            checkpoint?.save(intentId, segments + skip)
            // The caller keeps the intent's layout and committed segments (UploadSessionJob merges them).
            onCommitted?.invoke(
                IntentSpec(intentId, source.getName(), meta.fileRoot, meta.fileSize, meta.segmentSize.toLong(),
                    meta.segmentSizes.size, (segments + skip).toList(), 0L, false, "", "0")
            )
        }
        val shardHook: suspend (Any?) -> Unit = { endpoint -> hooks?.invoke(Transport.minerDirect, endpoint?.toString().orEmpty()) }
        val dealId = StorageClient.uploadSegments(
            chain, signer, account, intentId, meta.fileRoot, meta.segmentSizes, meta.shardHashes, miners, dataShards,
            duration, progress, SegmentShardReader(source, meta, encryption), ArrayList(), skip, placed, committed,
            submitTag, lockKey ?: account, shardHook,
        )
        return DealIntent(intentId, dealId, account, "")
    }

    /** Opens the intent on chain with MsgCreateIntent and waits until the node lists it. */
    private suspend fun createIntent(meta: ShardMetaRef): String {
        progress.report("creating_intent", meta.fileRoot)
        val deposit: BigInteger = StorageClient.quoteFee(
            chain, meta.segmentRoots.size.toLong(), dataShards, parityShards, dataShards, meta.segmentSize.toLong()
        )
        val session = lockKey?.takeIf { it.isNotBlank() } ?: meta.fileRoot
        val sessionBytes = runCatching { Secp256k1Utils.hexToStorageId(32, session) }.getOrElse { Secp256k1Utils.sha256(session.toByteArray()) }
        val fields = JsonMapBuilder().values
        // The message's fields in their order (TxProtoValidator checks the node's encoding of them): bytes go as base64.
        fields["signer"] = TxCodec.toCosmosAddress(account)
        fields["file_name"] = sealed?.nameFor?.invoke(meta.fileRoot) ?: source.getName()
        fields["file_root"] = b64(Secp256k1Utils.hexToStorageId(32, meta.fileRoot))
        // An encrypted intent counts the stored bytes: each segment carries its 16-byte GCM tag.
        val tags = if (encryption != null) 16L else 0L
        fields["file_size"] = meta.fileSize + tags * meta.segmentRoots.size
        fields["locked_fee"] = deposit.toString()
        fields["session_id"] = b64(sessionBytes)
        fields["segments"] = meta.segmentSizes.mapIndexed { index, bytes ->
            linkedMapOf<String, Any?>("size" to bytes.toLong(), "root" to b64(Secp256k1Utils.hexToStorageId(32, meta.segmentRoots[index])))
        }
        // The leaf is the stored segment the file root's tree is built over.
        fields["leaf_size"] = meta.segmentSize.toLong() + tags
        fields["shard_hashes"] = meta.shardHashes.flatten().map { b64(Secp256k1Utils.hexToStorageId(32, it)) }
        // Callers hand either a duration or (private uploads) a unix deadline.
        fields["duration_seconds"] = if (duration < DEADLINE_FLOOR) duration else 0L
        fields["deadline_unix"] = if (duration < DEADLINE_FLOOR) 0L else duration
        fields["encryption"] = sealed?.let { encryptionBlock(it.encryption) }
        fields["collection_id"] = collectionId?.takeIf { it.isNotBlank() }?.let { id ->
            b64(runCatching { Secp256k1Utils.hexToStorageId(32, id) }.getOrElse { id.toByteArray(Charsets.UTF_8) })
        } ?: ""
        // The app finalizes the deal itself once the receipts are committed (FinalizeIntentTask).
        fields["auto_finalize"] = false
        val tx = broadcastMessages(chain, signer, CopyService.messagesOf("/pimu.storage.MsgCreateIntent" to EthereumCodec.toJson(LinkedHashMap(fields))))
        if (tx.code != 0) throw RpcException("create intent failed (code ${tx.code}) ${tx.rawLog}", 0)
        return StorageClient.findIntentId(chain, account, meta.fileRoot)
            ?: throw RpcException("intent for ${meta.fileRoot} did not appear on chain (tx ${tx.txHash})", 0)
    }

    /**
     * The intent's encryption block: algorithm id, key envelope id, content hash, key hash. The
     * envelope-id slot carries the segments' 32-byte nonce base, the part of the key material a
     * download needs besides the wrapped key (FileVault reads it back as nonce_base64).
     */
    private fun encryptionBlock(plan: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "algorithm_id" to (if (plan["algorithm"] == "AES-256-GCM/segment-v2") 1L else 0L),
        "key_envelope_id" to (plan["nonce_base64"] as? String).orEmpty(),
        "content_hash" to "",
        "key_hash" to b64(Secp256k1Utils.hexToStorageId(32, plan["key_hash"].toString())),
    )

    companion object {
        /** A value this large is a unix deadline, not a duration in seconds. */
        private const val DEADLINE_FLOOR = 1_000_000_000L

        /** Intents in these states take no more shards, so they are never resumed. */
        val CLOSED_STATUSES = setOf("active", "finalized", "expired", "failed", "terminated", "cancelled", "canceled")
    }
}
