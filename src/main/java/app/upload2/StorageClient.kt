/*
 * Coordinates erasure-coded storage through a chain RPC client. It encodes a file into shard
 * metadata, picks or polls for a matching on-chain intent, and quotes fees. It then pushes shards
 * to miners in resumable chunks, batches miner receipts into commit transactions, and finalizes
 * the intent once every segment reaches a receipt and distinct-miner quorum. The download path
 * reads the manifest, checks its Merkle roots, and fetches and decodes each segment into a
 * temporary part file; verifyDownload then re-encodes that file to compare roots. Heavy work is
 * handed to task objects run on Dispatchers.Default or IO, commit and finalize steps for one lock
 * key run through KeyedMutex, and nonces come from NonceCache.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.NonceCache
import app.chain.RawResponse
import app.chain.RpcException
import app.chain.RpcJson
import app.chain.resume
import app.crypto.EthereumCodec
import app.crypto.JsonMapBuilder
import app.crypto.Secp256k1Utils
import app.parity.ShardParityMetadata
import app.progress.EncodeProgress
import app.util.KeyedMutex
import app.util.Retry
import io.melredex.wallet.data.SegmentPolicyConfig
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

object StorageClient {
    /**
     * Data and parity shard counts, in that order. downloadFile and verifyDownload fall back to
     * the same 4 and 2 when the manifest lacks positive erasure values.
     */
    val defaultErasure: Pair<Int, Int> = 4 to 2

    /** Intent states that are still in flight. */
    @JvmField val inFlightStatuses: Set<String> = setOf("pending", "committing", "uploaded")

    /**
     * Cross-parity: XORs the shards of both lists pairwise (the shorter shard is
     * zero-padded) and describes the resulting parity shards as a map.
     */
    @JvmStatic
    fun xorParityShards(
        segmentId: Int,
        dataShards: List<ByteArray>,
        otherShards: ArrayList<ByteArray>
    ): LinkedHashMap<String, Any?> {
        // Both lists must pair up one-to-one and be non-empty. A mismatch or empty input fails
        // with IllegalArgumentException before any XOR work starts.
        require(dataShards.size == otherShards.size) { "cross-parity: shard count mismatch" }
        require(dataShards.isNotEmpty()) { "cross-parity: empty shard slices" }

        val parity = dataShards.indices.map { index ->
            val shard = dataShards[index]
            val other = otherShards[index]
            // Each output shard is as long as the longer input. Example: shard [0x0F, 0xF0] with
            // other [0xFF] gives [0x0F xor 0xFF, 0xF0 xor 0] = [0xF0, 0xF0].
            val maxLen = maxOf(shard.size, other.size)
            val p = ByteArray(maxLen)

            for (i in 0 until maxLen) {
                val a = if (i < shard.size) shard[i].toInt() else 0
                val b = if (i < other.size) other[i].toInt() else 0
                p[i] = (a xor b).toByte()
            }

            p
        }

        // The metadata object writes itself into the builder, and its values are copied into a new
        // LinkedHashMap, so the caller gets its own insertion-ordered map.
        val builder = JsonMapBuilder()
        ShardParityMetadata(
            segmentId,
            1,
            parity.map { Secp256k1Utils.compressedPublicKeyHex(it) },
            parity
        ).writeTo(builder)
        return LinkedHashMap(builder.values)
    }

    /**
     * Pick the chain intent whose committed file root matches this file, caching
     * the local shard metadata per effective segment size.
     */
    suspend fun resolveIntent(
        chain: ChainClient,
        account: String,
        fileSize: Long,
        policy: SegmentPolicyConfig,
        exclude: Set<String>,
        fetchMeta: suspend (Int) -> ShardMetaRef
    ): Pair<IntentShardsRef?, ShardMetaRef> {
        // Candidates are intents whose status is not excluded and whose file_size equals this
        // file, sorted newest created_at_unix first, so the most recent match wins.
        val intents = RpcJson.readObjectList("intents", chain.getUserIntents(account))
            .asSequence()
            .filter {
                RpcJson.readString("status", it) !in exclude &&
                        RpcJson.readLong("file_size", it) == fileSize
            }
            .sortedByDescending { RpcJson.readLong("created_at_unix", it) }
            .toList()
        // Keyed by effective segment size, so intents that resolve to the same size call the
        // caller-supplied fetchMeta only once.
        val policyCache = HashMap<Int, ShardMetaRef>()
        for (intent in intents) {
            // Either id spelling is accepted. Intents with no id, no file_root, or a segment_size
            // outside 1..Int.MAX_VALUE are skipped rather than failing the search.
            val intentId = RpcJson.readString("intent_id", intent)
                ?: RpcJson.readString("intentId", intent)
                ?: continue
            val chainRoot = RpcJson.readString("file_root", intent) ?: continue
            val chainSize = RpcJson.readLong("segment_size", intent)
            if (chainSize <= 0L || chainSize > Int.MAX_VALUE) continue
            // The chain's segment size is passed to the policy resolver as a hint. If the resolver
            // rejects it with IllegalArgumentException, that intent is passed over.
            val segmentSize = try {
                UploadPolicy.validate(policy, fileSize, chainSize.toInt(), false)
            } catch (e: IllegalArgumentException) {
                continue
            }
            val meta = policyCache.getOrPut(segmentSize) { fetchMeta(segmentSize) }
            // Roots are compared without regard to letter case. The first match in newest-first
            // order is returned together with the local metadata, and its excluded-shard set
            // starts empty.
            if (!meta.fileRoot.equals(chainRoot, ignoreCase = true)) continue
            val chainSegments = RpcJson.readObjectList("segments", intent).size
            return IntentShardsRef(
                intentId,
                meta.fileRoot,
                fileSize,
                chainSize,
                chainSegments,
                emptySet(),
                RpcJson.readLong("deadline_unix", intent)
            ) to meta
        }
        // No intent matched, so the segment size comes from the policy with a hint of 0. Cached
        // metadata is reused when an intent already produced that size, and the intent half of the
        // result is null.
        val segmentSize = UploadPolicy.validate(policy, fileSize, 0, false)
        val meta = policyCache.getOrPut(segmentSize) { fetchMeta(segmentSize) }
        return null to meta
    }

    /** The newest intent for [fileRoot] that is not excluded, or null. */
    suspend fun findLatestIntent(
        chain: ChainClient,
        account: String,
        fileRoot: String,
        exclude: Set<String>
    ): IntentShardsRef? {
        // Unlike resolveIntent, this file_root comparison is exact and case-sensitive. The file
        // size and segment size also come from the chain record rather than from local data.
        val intents = RpcJson.readObjectList("intents", chain.getUserIntents(account))
        val latest = intents.asSequence()
            .filter {
                RpcJson.readString("file_root", it) == fileRoot &&
                        RpcJson.readString("status", it) !in exclude
            }
            .maxByOrNull { RpcJson.readLong("created_at_unix", it) }
            ?: return null
        // If the newest match lacks both id fields, the result is null; older matching intents are
        // not tried.
        val intentId = RpcJson.readString("intent_id", latest)
            ?: RpcJson.readString("intentId", latest)
            ?: return null
        return IntentShardsRef(
            intentId,
            fileRoot,
            RpcJson.readLong("file_size", latest),
            RpcJson.readLong("segment_size", latest),
            RpcJson.readObjectList("segments", latest).size,
            emptySet(),
            RpcJson.readLong("deadline_unix", latest)
        )
    }

    /**
     * Returns the flag values to try, in order. When tryBoth is set it returns both, false first,
     * whatever disabled says. Otherwise it returns only false when disabled, else only true.
     */
    fun candidateFlags(tryBoth: Boolean, disabled: Boolean): List<Boolean> =
        if (tryBoth) listOf(false, true)
        else if (disabled) listOf(false)
        else listOf(true)

    /** Caps [required] at [cap] when the cap is a positive value. */
    fun minPositive(required: Int, cap: Int?): Int =
        if (cap != null && cap > 0) kotlin.math.min(required, cap) else required

    /**
     * Runs EncodeFileTask on Dispatchers.Default with the given shard counts, segment size, and
     * optional encryption and progress. verifyDownload calls it with the defaults to recompute
     * roots.
     */
    suspend fun encodeFile(
        source: UploadSource,
        dataShards: Int,
        parityShards: Int,
        encryption: ShardEncryption? = null,
        startSegment: Int = 0,
        progress: EncodeProgress? = null,
        segmentSize: Int
    ): ShardMetaRef = withContext(
        Dispatchers.Default,
        EncodeFileTask(segmentSize, source, startSegment, null, encryption, progress, dataShards, parityShards)
    )

    /** The byte offset a miner reports in its `received` field. */
    fun receivedOffset(response: Map<String, Any?>): Long? {
        // Miners may report the offset as a JSON number or as text. Text is trimmed first, so "
        // 4096 " gives 4096. Anything missing or unparsable gives null, and each caller picks its
        // own fallback.
        val received = response["received"]
        return when (received) {
            is Number -> received.toLong()
            is String -> received.trim().toLongOrNull()
            else -> null
        }
    }

    /**
     * Hands the whole upload flow to UploadFileTask on Dispatchers.Default. The positional
     * arguments must stay in the order the task's constructor takes them, including the leading
     * false and null values.
     */
    suspend fun uploadFile(
        chain: ChainClient,
        account: String,
        source: UploadSource,
        dataShards: Int,
        parityShards: Int,
        duration: Long,
        progress: ProgressReporter,
        signer: TxSigner,
        intentId: String? = null,
        resumeIntent: IntentShardsRef? = null,
        skipSegments: Set<Int> = emptySet(),
        onCommitted: (suspend (IntentSpec) -> Unit)? = null,
        checkpoint: UploadCheckpoint? = null,
        forceUpload: Boolean = false,
        label: String,
        note: String = "",
        lockKey: String? = null,
        hooks: UploadHooks? = null,
        policy: SegmentPolicyConfig
    ): DealIntent = withContext(
        Dispatchers.Default,
        UploadFileTask(
            false, null, forceUpload, resumeIntent, null, policy, source, progress, chain, account,
            skipSegments, checkpoint, dataShards, parityShards, duration, intentId, label, note, lockKey,
            signer, "", hooks, onCommitted
        )
    )

    /** Segments with enough receipts stored on enough distinct miners. */
    fun segmentsMeetingQuorum(
        receiptsPerSegment: HashMap<Int, Int>,
        minReceipts: Int,
        minersPerSegment: HashMap<Int, MutableSet<String>>,
        minMiners: Int
    ): Set<Int> =
        receiptsPerSegment.filter { (segment, receipts) ->
            receipts >= minReceipts && (minersPerSegment[segment]?.size ?: 0) >= minMiners
        }.keys

    /**
     * Checks that each segment root equals the Merkle root of its shard hashes, and that the file
     * root equals the Merkle root of the segment roots. It throws RpcException on the first
     * mismatch. downloadFile passes the file manifest in as intent.
     */
    fun verifyManifestRoots(
        intent: JsonObject,
        manifest: ManifestShardMap?,
        shardCount: Int
    ) {
        // Segments without a segment_root are not checked.
        for (segment in RpcJson.readObjectList("segments", intent)) {
            val segmentId = RpcJson.readLong("segment_id", segment).toInt()
            val root = RpcJson.readString("segment_root", segment)
                .orEmpty()
                .removePrefix("0x")

            if (root.isEmpty()) continue

            // Hashes listed on the segment itself take priority, but only if the list is non-empty
            // and none of them is blank.
            val localHashes =
                RpcJson.readStringList("shard_hashes", segment)
                    .map { it.removePrefix("0x") }
                    .takeIf { it.isNotEmpty() && it.none { hash -> hash.isBlank() } }

            // Otherwise every shard index from 0 until shardCount must have a non-blank shard_hash
            // in the shard map. A single gap, or no map at all, skips the segment.
            val hashes = localHashes
                ?: manifest?.let { map ->
                    (0 until shardCount).map { shard ->
                        map.shards[ManifestShardMap.packShardKey(segmentId, shard)]
                            ?.let { RpcJson.readString("shard_hash", it) }
                            ?.takeIf { !it.isBlank() }
                    }.takeIf { hashes -> hashes.all { it != null } }
                        ?.map { it!!.removePrefix("0x") }
                } ?: continue

            // A hash count that differs from shardCount skips the check instead of failing. For
            // example, four listed hashes under a six-shard layout go unverified.
            if (hashes.size != shardCount) continue

            val computed =
                MerkleHasher()
                    .computeRootHex(hashes)
            // The comparison is exact after stripping 0x, so it relies on MerkleHasher and the
            // manifest using the same letter case.
            if (computed != root) {
                throw RpcException(
                    "manifest segment $segmentId root does not match its shard hashes", 0
                )
            }
        }

        // The file-level check runs only when both the segment_roots list and file_root are
        // present.
        val fileRoot =
            RpcJson.readStringList("segment_roots", intent)
                .map { it.removePrefix("0x") }
        val expected = RpcJson.readString("file_root", intent)
            .orEmpty()
            .removePrefix("0x")

        if (fileRoot.isNotEmpty() && expected.isNotEmpty()) {
            val computed =
                MerkleHasher()
                    .computeRootHex(fileRoot)

            if (computed != expected) {
                throw RpcException(
                    "manifest file root does not match its segment roots", 0
                )
            }
        }
    }

    /** Polls the chain for the newest intent of [fileRoot] and returns its id. */
    suspend fun findIntentId(chain: ChainClient, account: String, fileRoot: String): String? {
        // Reads the intent list up to 10 times, treating read failures as an empty list. The wait
        // grows by 300 ms each round, from 300 ms to 3000 ms, for about 16.5 s in total before
        // null is returned.
        for (attempt in 0 until 10) {
            val intents = runCatching {
                RpcJson.readObjectList("intents", chain.getUserIntents(account)).map { it.jsonObject }
            }.getOrElse { emptyList() }
            val latest = intents
                .filter { RpcJson.readString("file_root", it) == fileRoot }
                .maxByOrNull { RpcJson.readLong("created_at_unix", it) }
            if (latest != null) {
                // Returns as soon as any intent for the root appears. If that newest intent lacks
                // both id fields, the result is null with no further polling.
                return RpcJson.readString("intent_id", latest) ?: RpcJson.readString("intentId", latest)
            }
            // The intent may not be indexed yet; wait a little longer each round
            delay((attempt + 1) * 300L)
        }
        return null
    }

    // ── Download ─────────────────────────────

    suspend fun downloadFile(
        chain: ChainClient,
        manifest: JsonObject,
        fileRoot: String,
        dir: File,
        progress: ProgressReporter
    ): Pair<String, File> {
        // A blank or missing file_name falls back to the file root as the name.
        val fileName = RpcJson.readString("file_name", manifest)
            ?.takeIf { !it.isBlank() }
            ?: fileRoot
        val erasure = manifest["erasure"]?.jsonObject
        // Zero, negative or missing shard counts fall back to 4 data and 2 parity, matching
        // defaultErasure.
        val dataShards = erasure?.let { RpcJson.readLong("data_shards", it).toInt().takeIf { n -> n > 0 } } ?: 4
        val parityShards = erasure?.let { RpcJson.readLong("parity_shards", it).toInt().takeIf { n -> n > 0 } } ?: 2
        val segmentSize = RpcJson.readLong("segment_size", manifest).toInt()
        val fileSize = RpcJson.readLong("file_size", manifest)
        val segments = RpcJson.readObjectList("segments", manifest)

        // The chain's shard map both verifies roots and locates shards. Verification runs before
        // the temp file is created, so a root mismatch leaves nothing on disk.
        val shardMap = ManifestShardMap.fromJson(chain.getShardManifest(fileRoot))
        verifyManifestRoots(manifest, shardMap, dataShards + parityShards)

        // Output goes to a temp .part file inside dir. Any failure below, including cancellation,
        // deletes the file and rethrows. On success the caller gets this file, not renamed,
        // together with the display name.
        val partFile = File.createTempFile("wallet-dl-", ".part", dir)
        try {
            val output = withContext(Dispatchers.IO) { BufferedOutputStream(FileOutputStream(partFile)) }
            var written = 0L
            output.use { stream ->
                for (index in 0 until segments.size) {
                    // Each segment's shards are fetched inside a coroutineScope, so the fetch
                    // finishes or fails before decoding. Segments go strictly in order because
                    // output is appended sequentially.
                    val shards: List<Any?> = coroutineScope(
                        FetchSegmentShardsTask(dataShards + parityShards, shardMap, index, chain, null, fileRoot)
                    )
                    // Counts the file bytes not yet written, never below zero, and hands them to
                    // the decoder with the segment size. Example: size 10,000,000 with 8,388,608
                    // written leaves 1,611,392.
                    val remaining = (fileSize - written).coerceAtLeast(0L)
                    val segmentBytes: ByteArray = withContext(
                        Dispatchers.Default,
                        DecodeSegmentTask(shards, dataShards, parityShards, segmentSize, remaining)
                    ) ?: throw RpcException("segment $index: not enough shards to reconstruct", 0)
                    withContext(Dispatchers.IO) { stream.write(segmentBytes) }
                    written += segmentBytes.size.toLong()
                    // Progress is 1-based, so the first segment reports 1/N.
                    progress.report("downloading", "segment ${index + 1}/${segments.size}")
                }
            }
        } catch (e: Throwable) {
            partFile.delete()
            throw e
        }
        progress.report("done", fileRoot)
        return fileName to partFile
    }

    /**
     * Counts miners whose routing_eligible flag is true. Returns null when no miner carries a true
     * or false flag or the request fails. Cancellation is rethrown so the coroutine still stops.
     */
    suspend fun countRoutingEligibleMiners(chainClient: ChainClient): Int? =
        try {
            val miners
                    = chainClient
                .getJson("/miners")

            var sawFlag = false
            var eligible = 0

            for (miner in RpcJson.readObjectList("miners", miners)) {
                // Missing or non-primitive flags are ignored, and contents other than the literal
                // text true or false do not set sawFlag.
                val flag = miner["routing_eligible"] as? JsonPrimitive
                    ?: continue

                when (flag.content) {
                    "true" -> {
                        sawFlag = true; eligible++
                    }

                    "false" -> {
                        sawFlag = true
                    }
                }
            }
            // Example: flags true, false and missing give 1, while all flags missing give null
            // rather than 0. With null, minPositive leaves the miner requirement uncapped.
            if (sawFlag) eligible else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /**
     * Returns only the deposit part of the quote, with all parsing done in fetchQuote.
     * requiredPower is sent as the required data shard count.
     */
    @Throws(RpcException::class)
    suspend fun quoteFee(
        chain: ChainClient,
        totalSegments: Long,
        dataShards: Int,
        parityShards: Int,
        requiredPower: Int,
        segmentSize: Long
    ): BigInteger = fetchQuote(
        chain,
        totalSegments,
        dataShards,
        parityShards,
        requiredPower,
        segmentSize
    ).depositWei

    // ═══ Quote request and parsing for quoteFee ═══

    @Throws(RpcException::class)
    suspend fun fetchQuote(
        app: ChainClient,
        totalSegments: Long,
        dataShards: Int,
        parityShards: Int,
        requiredDataShards: Int,
        segmentSize: Long
    ): FeeQuote {
        // The five parameters are encoded with EthereumCodec and posted to /storage/quote. The
        // JSON reply supplies every field below.
        val receipt = app.post(
            "/storage/quote", EthereumCodec.toJson(
                EthereumCodec.readMap(
                    ProbeRequest(
                        totalSegments, dataShards, parityShards, requiredDataShards, segmentSize
                    )
                )
            )
        )
        // required_fee is the top-level service amount. It also becomes the deposit when the
        // breakdown has no deposit_wei.
        val service = RpcJson.readBigInteger("required_fee", receipt)
        val breakdown = receipt["fee_breakdown"] as? JsonObject
        val createIntent = JsonBigInts.readBigInteger("create_intent_wei", breakdown)
        val batchCommit = JsonBigInts.readBigInteger("batch_commit_wei", breakdown)
        val finalize = JsonBigInts.readBigInteger("finalize_wei", breakdown)
        // An explicit service total in the breakdown wins over the sum of its parts
        val serviceTotal = breakdown?.let { RpcJson.readBigInteger("service_total_wei", it) }
        // Example: with no service_total_wei and parts of 10, 20 and 5, the service fee is 35.
        val serviceFee = serviceTotal ?: createIntent.add(batchCommit).add(finalize)
        // A breakdown gas value counts only if it is positive. Otherwise the top-level gas_fee_wei
        // is used, then zero.
        val gas = JsonBigInts.readBigInteger("gas_fee_wei", breakdown).takeIf { it.signum() > 0 }
            ?: RpcJson.readBigInteger("gas_fee_wei", receipt)
            ?: BigInteger.ZERO
        // The quote is rejected only when both the top-level fee and the breakdown service fee are
        // zero or negative.
        if (service.signum() <= 0 && serviceFee.signum() <= 0) {
            throw RpcException("unexpected quote payload", 0)
        }
        // Takes a positive total_fee first, then the breakdown total_wei, else the sum. Example:
        // required_fee 100, service fee 35 and gas 7 with no totals give 142.
        val total =
            RpcJson.readBigInteger("total_fee", receipt)?.takeIf { it.signum() > 0 }
                ?: breakdown?.let { RpcJson.readBigInteger("total_wei", it) }
                ?: service.add(serviceFee).add(gas)
        val deposit = breakdown?.let { RpcJson.readBigInteger("deposit_wei", it) } ?: service
        return FeeQuote(
            deposit,
            createIntent,
            batchCommit,
            finalize,
            serviceFee,
            total,
            gas, 0
        )
    }

    /**
     * Uploads one shard in chunks, resuming from the offset the miner reports;
     * falls back to a single upload when the miner has no chunked endpoint.
     */
    @Throws(RpcException::class)
    suspend fun uploadShard(
        chain: ChainClient,
        shardUrl: String,
        segmentKey: String,
        shardKey: String,
        data: ByteArray,
        onProgress: (Long) -> Unit,
        chunkSize: Int,
        onChunkSent: () -> Unit
    ): Map<String, Any?> {
        // Empty shards are refused up front, which also keeps total positive for the range logic
        // below.
        if (data.isEmpty()) throw RpcException("empty shard at $shardUrl", 0)
        val uploadUrl = shardUrl.trimEnd('/') + "/upload"
        val total = data.size.toLong()
        // A shard that fits in one chunk always starts at 0. Larger shards ask the miner how many
        // bytes it already holds, and no answer means 0.
        var resumeFrom = if (total <= chunkSize) 0L else chain.resume(shardUrl, segmentKey, shardKey) ?: 0L
        var rounds = 0
        while (true) {
            // Each round is one pass over the chunk ranges, and only a 409 starts another round.
            // The ninth round fails, so repeated offset reports cannot loop forever.
            if (++rounds > 8) throw RpcException("shard resume did not converge at $shardUrl", 0)
            val ranges: List<ChunkRange> = if (total > 0L && chunkSize > 0) {
                // An offset outside 0..total restarts from 0. Example: total 10 and chunkSize 4
                // from offset 0 give ranges at 0, 4 and 8, with only the last flagged final.
                var start = if (resumeFrom in 0L..total) resumeFrom else 0L
                val list = ArrayList<ChunkRange>()
                while (start < total) {
                    val end = minOf(start + chunkSize, total)
                    list.add(ChunkRange(start, end >= total))
                    start = end
                }
                // When the miner already holds every byte, one empty final chunk at offset total
                // is still sent, and its reply is handled like any other.
                if (list.isEmpty()) list.add(ChunkRange(total, true))
                list
            } else emptyList()

            var resumed = false
            chunks@ for (range in ranges) {
                val start = range.offset.toInt()
                // The end is recomputed from the offset, so the last chunk is short. Offset 8 of
                // 10 with chunkSize 4 sends bytes 8 until 10.
                val end = minOf(range.offset + chunkSize, total).toInt()
                val encoded = Base64.getEncoder().encodeToString(data.copyOfRange(start, end))
                // Each chunk goes through Retry.retry with 3 and 250L before its status is
                // examined.
                val response: RawResponse = Retry.retry(
                    3, 250L, UploadChunkTask(chain, uploadUrl, range, onProgress, encoded, onChunkSent)
                )
                val status = response.status
                val json = response.json
                when (status) {
                    // A 201 carries the receipt and is accepted only on the final chunk.
                    201 -> {
                        if (!range.isFinal) {
                            throw RpcException("miner returned a receipt before the final chunk at $shardUrl", 0)
                        }
                        return json
                    }

                    // A 202 means the chunk was taken, and the loop continues with the next
                    // precomputed range.
                    202 -> resumeFrom = receivedOffset(json) ?: (range.offset + (end - start))

                    // A 409 with a non-blank code is a refusal. Without a code, the ranges are
                    // rebuilt from the offset the miner reports, or from 0 if it reports none.
                    409 -> {
                        val code = json["code"] as? String
                        if (code != null && !code.isBlank()) {
                            throw RpcException("gateway refused upload ($code) at $shardUrl: ${response.body}", status)
                        }
                        resumeFrom = receivedOffset(json) ?: 0L
                        resumed = true
                        break@chunks
                    }

                    // These statuses on the first of several chunks trigger a single whole-shard
                    // upload. On a later chunk, or on a one-chunk shard, they fail instead.
                    400, 404, 405 -> {
                        if (range.offset != 0L || range.isFinal) {
                            throw RpcException("HTTP $status: ${response.body}", status)
                        }
                        return uploadWholeShard(chain, uploadUrl, data, onProgress, onChunkSent)
                    }

                    else -> throw RpcException("HTTP $status: ${response.body}", status)
                }
            }
            // Reaching this point without a 409 restart means every chunk was sent but no 201
            // arrived, for example after a 202 on the final chunk.
            if (!resumed) throw RpcException("shard upload finished without a receipt at $shardUrl", 0)
        }
    }

    suspend fun uploadSegments(
        chain: ChainClient,
        signer: TxSigner,
        account: String,
        intentId: String,
        fileRoot: String,
        segments: List<*>,
        shardHashes: List<List<String>>,
        miners: List<Map<String, Any?>>,
        minReceipts: Int,
        duration: Long,
        progress: ProgressReporter,
        reader: SegmentShardReader,
        commits: ArrayList<Any?>,
        skipSegments: Set<Int>,
        uploadTargets: Map<*, *>,
        onCommitted: (suspend (Set<Int>) -> Unit)?,
        submitTag: String,
        lockKey: String?,
        shardHook: suspend (Any?) -> Unit
    ): String {
        // These counters persist across segments. Receipts and distinct miners per segment decide
        // the quorum, pending holds receipts not yet committed, and the 4-permit semaphore goes to
        // every segment task.
        val rotation = MinerRotation(miners)
        val receiptsPerSegment = HashMap<Int, Int>()
        val pending = ArrayList<ShardReceipt>()
        var feeContext: Map<String, Any?>? = null
        val shardsPerSegment = shardHashes.firstOrNull()?.size ?: 0
        val totalShards = segments.size * shardsPerSegment
        // Only skip ids within 0 until segments.size count. Example: the skip set {-1, 3, 99} with
        // 10 segments counts 1.
        val skippedSegments = skipSegments.count { it >= 0 && it < segments.size }
        val uploadedShards = AtomicInteger(skippedSegments * shardsPerSegment)
        val semaphore = Semaphore(4)
        val distinctMiners = miners.mapNotNull { miner ->
            (miner["miner_address"] as? String)?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }
        }
        // Sets the distinct miners needed per segment: at most 3, at least 1, and never more than
        // the distinct non-blank addresses. Example: two distinct addresses give 2, and none give
        // 1.
        val minMiners = minOf(3, distinctMiners.toSet().size).coerceAtLeast(1)
        val minersPerSegment = HashMap<Int, MutableSet<String>>()
        // At most 6 failure messages are kept, for the final error text.
        val failures = ArrayList<String>(6)
        val dealParams = JsonMapBuilder().values
        dealParams["class"] = "standard"
        dealParams["duration"] = duration
        dealParams["redundancy"] = "erasure"
        // The deal parameters are encoded once and passed through
        // Secp256k1Utils.compressedPublicKeyHex. Every segment task receives the resulting value.
        val dealParamsHash = Secp256k1Utils.compressedPublicKeyHex(
            EthereumCodec.toJson(LinkedHashMap(dealParams)).toByteArray(Charsets.UTF_8)
        )

        // Commits the collected receipts as one batch, then reports the segments that meet the quorum
        suspend fun commitPending() {
            // An empty batch sends nothing and calls no callback.
            if (pending.isEmpty()) return
            // The fee context is loaded on the first real batch and reused for every later batch
            // of this upload.
            val fee = feeContext ?: BatchCommitter.loadFeeContext(chain).also { feeContext = it }
            val nonce = NonceCache.nextNonce(account)
            val txHash = BatchCommitter.submitBatch(
                chain, account, intentId, pending, submitTag, nonce, fee, System.currentTimeMillis() / 1000L
            )
            // The follow-up for the submitted transaction runs under the KeyedMutex for lockKey,
            // so uploads passing the same key take turns. Its result is appended to commits.
            commits.add(KeyedMutex.withLock(lockKey ?: "", CommitBatchTask(chain, signer, txHash)))
            // Pending is cleared only after submission and follow-up both succeed, so a failure
            // leaves the receipts queued.
            pending.clear()
            if (onCommitted != null) {
                // The callback sees segments that meet the quorum with minMiners, not the
                // eligibility-capped count used after the loop.
                onCommitted(segmentsMeetingQuorum(receiptsPerSegment, minReceipts, minersPerSegment, minMiners))
            }
        }

        try {
            for (segment in 0 until segments.size) {
                // Skipped segments are counted in progress, and the reader is told to skip them
                // before the loop moves on.
                if (segment in skipSegments) {
                    reader.skipSegment(segment)
                    progress.report("uploading", "$intentId ${uploadedShards.addAndGet(shardsPerSegment)}/$totalShards")
                    continue
                }
                val shards: List<ByteArray> = reader.readSegment(segment)
                val segmentHashes = shardHashes[segment]
                val results: List<ShardUploadResult> = withContext(
                    Dispatchers.IO,
                    UploadSegmentShardsTask(
                        shards, uploadTargets, segment, rotation, chain, shardHook, semaphore, intentId,
                        segmentHashes, submitTag, account, fileRoot, segments, dealParamsHash
                    )
                )
                for (result in results) {
                    val miner = result.minerAddress
                    // Shards a miner already stored count toward receipts and distinct miners, but
                    // add nothing to the commit batch.
                    if (!result.alreadyStored()) {
                        val receipt = result.receipt()
                        // A result without a receipt is a failed shard. Its message is kept if
                        // there is room, and the segment may then fall short of quorum.
                        if (receipt == null) {
                            if (failures.size < 6) {
                                failures.add(result.errorMessage() ?: "segment $segment shard ${result.shardIndex} failed")
                            }
                            continue
                        }
                        val shardIndex = result.shardIndex
                        val shardHash = segmentHashes[shardIndex]
                        // Each receipt is checked against the local shard hash before it is
                        // queued.
                        BatchCommitter.verifyReceipt(shardHash, receipt)
                        pending.add(
                            ShardReceipt(
                                miner, rotation.minerFor(segment, shardIndex), segment, shardIndex,
                                shardHash, shards[shardIndex].size.toLong()
                            )
                        )
                        receiptsPerSegment[segment] = (receiptsPerSegment[segment] ?: 0) + 1
                        if (miner.isNotEmpty()) {
                            minersPerSegment.getOrPut(segment) { HashSet() }.add(miner.lowercase(Locale.ROOT))
                        }
                        // A batch is committed once 32 receipts are queued. Any remainder goes in
                        // the final commitPending after the loop.
                        if (pending.size >= 32) commitPending()
                    } else {
                        receiptsPerSegment[segment] = (receiptsPerSegment[segment] ?: 0) + 1
                        if (miner.isNotEmpty()) {
                            minersPerSegment.getOrPut(segment) { HashSet() }.add(miner.lowercase(Locale.ROOT))
                        }
                    }
                }
                progress.report("uploading", "$intentId ${uploadedShards.addAndGet(shards.size)}/$totalShards")
            }
            commitPending()
        } finally {
            // Closes and drops the reader's input whether the loop finished or threw, ignoring
            // close errors.
            runCatching { reader.input?.close() }
            reader.input = null
        }

        val eligibleMiners = countRoutingEligibleMiners(chain)
        // Example: minMiners 3 with only 2 routing-eligible miners gives 2, while an unknown count
        // of null keeps 3.
        val requiredMiners = minPositive(minMiners, eligibleMiners)
        val skipped = skipSegments.count { it >= 0 && it < segments.size }
        // Skipped segments count as complete. Example: 10 segments with 2 skipped and 7 meeting
        // quorum make 9, which throws.
        val completed = segmentsMeetingQuorum(receiptsPerSegment, minReceipts, minersPerSegment, requiredMiners).size + skipped
        if (completed < segments.size) {
            val detail = if (failures.isEmpty()) "" else " (" + failures.joinToString(" | ") + ")"
            throw RpcException(
                "only $completed/${segments.size} segments reached $minReceipts receipts on " +
                        "$requiredMiners distinct miners$detail", 0
            )
        }
        progress.report("finalizing", intentId)
        // Finalizing runs under the same lock key as the batch commits.
        commits.add(KeyedMutex.withLock(lockKey ?: "", FinalizeIntentTask(chain, signer, account, intentId)))
        // A failed deal lookup does not fail the upload; the deal id is simply left blank.
        val dealId = runCatching {
            RpcJson.readString("deal_id", chain.getDeal(intentId)) ?: ""
        }.getOrElse { "" }
        progress.report("done", "$intentId|$dealId")
        return dealId
    }

    @Throws(RpcException::class)
    suspend fun uploadWholeShard(
        chain: ChainClient,
        url: String,
        data: ByteArray,
        onProgress: (Long) -> Unit,
        onChunkSent: () -> Unit
    ): Map<String, Any?> {
        // Only 201 counts as success. Any other status after the retry wrapper becomes an
        // RpcException carrying the body and status.
        val response: RawResponse = Retry.retry(3, 250L, UploadWholeShardTask(chain, url, onProgress, data, onChunkSent))
        if (response.status != 201) {
            throw RpcException("HTTP ${response.status}: ${response.body}", response.status)
        }
        return response.json
    }

    /** Re-encodes the downloaded file and checks its roots against the manifest. */
    suspend fun verifyDownload(manifest: JsonObject, file: File) {
        // Roots are compared without 0x and in lowercase. A manifest without file_root cannot be
        // checked, so it fails.
        val expectedRoot = RpcJson.readString("file_root", manifest).orEmpty()
            .removePrefix("0x")
            .lowercase(Locale.ROOT)
        if (expectedRoot.isBlank()) {
            throw RpcException("manifest has no file_root; the download cannot be verified", 0)
        }
        val erasure = manifest["erasure"] as? JsonObject
        val dataShards = erasure?.let { RpcJson.readLong("data_shards", it).toInt().takeIf { n -> n > 0 } } ?: 4
        val parityShards = erasure?.let { RpcJson.readLong("parity_shards", it).toInt().takeIf { n -> n > 0 } } ?: 2
        // A segment size outside 1..Int.MAX_VALUE falls back to 4194304.
        val segmentSize = RpcJson.readLong("segment_size", manifest)
            .takeIf { it in 1L..2147483647L }
            ?.toInt()
            ?: 4194304
        // The local file is encoded again with the manifest's layout, because the roots can match
        // only under the same shard counts and segment size.
        val meta = encodeFile(FileUploadSource(file, file.name), dataShards, parityShards, segmentSize = segmentSize)
        val actualRoot = meta.fileRoot.removePrefix("0x").lowercase(Locale.ROOT)
        if (actualRoot != expectedRoot) {
            throw RpcException("downloaded content does not match the chain file_root", 0)
        }

        // Segment roots come from the segments list if every entry has one, else from
        // segment_roots. If neither is complete, only the file root is checked.
        val segmentRoots = RpcJson.readObjectList("segments", manifest)
            .map { RpcJson.readString("segment_root", it).orEmpty().removePrefix("0x").lowercase(Locale.ROOT) }
            .takeIf { it.isNotEmpty() && it.none { root -> root.isBlank() } }
            ?: RpcJson.readStringList("segment_roots", manifest)
                .map { it.removePrefix("0x").lowercase(Locale.ROOT) }
                .takeIf { it.isNotEmpty() && it.none { root -> root.isBlank() } }
            ?: return

        val actualRoots = meta.segmentRoots
        // The counts must agree before the roots are compared index by index.
        if (segmentRoots.size != actualRoots.size) {
            throw RpcException(
                "downloaded content has ${actualRoots.size} segments, manifest says ${segmentRoots.size}", 0
            )
        }
        for (i in 0 until segmentRoots.size) {
            val actual = actualRoots[i].removePrefix("0x").lowercase(Locale.ROOT)
            if (actual != segmentRoots[i]) {
                throw RpcException("segment $i does not match the chain segment_root", 0)
            }
        }
    }
}
