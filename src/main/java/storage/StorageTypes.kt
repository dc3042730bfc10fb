package storage

import app.upload2.ReedSolomon
import app.upload2.ShardMapParser
import app.upload2.StringMapHolder
import app.upload2.probeAllShards
import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonObject

/** Download progress as (stage, detail), e.g. ("downloading", "segment 2/3"). */
fun interface DownloadListener {
    fun onProgress(stage: String, detail: String)
}

/** Upload progress as (stage, detail). */
fun interface ProgressListener {
    fun onProgress(stage: String, detail: String)
}

/** The local file an upload reads. */
data class FileInfo(val name: String, val size: Long, val file: File)

/** An on-chain intent whose layout fits this file, so its upload can be resumed instead of opened anew. */
data class LinkedIntent(
    val intentId: String,
    val fileRoot: String,
    val fileSize: Long,
    val segmentSize: Long,
    val segmentCount: Int,
    val committedSegments: Set<Int>,
    val deadlineUnix: Long,
)

/** How a private file's plaintext is cut into encrypted segments. */
data class SegmentPlan(val plaintextSize: Long, val plaintextSegmentSize: Long, val totalSegments: Long)

/** A broadcast's outcome; txHash is what the callers keep. */
data class TxResult(val txHash: String, val code: Int = 0, val rawLog: String = "")

/** Signs a 32-byte digest with the uploading key (65-byte recoverable signature). */
fun interface Signer {
    fun sign(digest: ByteArray): ByteArray
}

/** Told when the pipeline has an intent id and when segments are committed. */
interface UploadObserver {
    fun onIntentCreated(intentId: String, fileRoot: String) {}
    fun onSegmentsCommitted(intentId: String, segments: Set<Int>) {}

    /** The intent's layout and committed segments, as a plain upload hands them to its onCommitted. */
    suspend fun onCommitted(spec: app.upload2.IntentSpec) {}
}

/** A key envelope as the chain's MsgPutKeyEnvelope carries it. */
data class MsgPutKeyEnvelope(
    val keyVersion: Long,
    val createdAt: Long,
    val expiresAt: Long,
    val owner: String,
    val intentId: String,
    val recipient: String,
    val algorithm: String,
    val dataKeyHash: String,
    val listingId: String,
    val memo: String,
    val encryptedDataKey: ByteArray,
    val nonce: ByteArray,
    val signature: ByteArray,
    val ephemeralPublicKey: ByteArray,
    val salt: ByteArray,
)

/** The agent permission tiers (see GrantService's scopes); sharing needs manage_data besides share_data. */
object AgentPermissions {
    val TIERS = listOf("write_data", "manage_data", "transfer_funds")

    fun hasTier(tier: String, permissions: List<String>): Boolean = tier in permissions

    fun canShare(permissions: List<String>): Boolean = "share_data" in permissions && "manage_data" in permissions

    /** Null permissions mean an unrestricted key. */
    fun allowsRecipient(recipientType: String, permissions: List<String>?): Boolean {
        if (permissions == null) return true
        return when (recipientType) {
            "owner", "agent" -> hasTier("write_data", permissions)
            else -> canShare(permissions)
        }
    }
}

/** The node's shard map for one intent: per (segment, shard) the miner endpoint and shard hash. */
class ShardManifest(val holder: StringMapHolder) {
    companion object {
        /** Reads `segments[i].shards[j]` or a flat `shards` list carrying segment_index/shard_index. */
        fun fromJson(json: JsonObject): ShardManifest {
            val values = HashMap<Any, Any>()
            val segments = RpcJson.readObjectList("segments", json)
            segments.forEachIndexed { segIndex, segment ->
                val seg = RpcJson.readLong("segment_index", segment).takeIf { segment.containsKey("segment_index") }?.toInt() ?: segIndex
                RpcJson.readObjectList("shards", segment).forEachIndexed { shardIndex, shard ->
                    val index = if (shard.containsKey("shard_index")) RpcJson.readLong("shard_index", shard).toInt() else shardIndex
                    values[ShardMapParser.packShardKey(seg, index)] = shard
                }
            }
            for (shard in RpcJson.readObjectList("shards", json)) {
                val seg = RpcJson.readLong("segment_index", shard).toInt()
                val index = RpcJson.readLong("shard_index", shard).toInt()
                values[ShardMapParser.packShardKey(seg, index)] = shard
            }
            return ShardManifest(StringMapHolder(values))
        }
    }
}

/** Fetches a segment's shards from the miners the manifest names and rebuilds it (Reed-Solomon). */
object ShardDownloader {
    /** Intent states whose upload may still be resumed with the same layout. */
    val REUSABLE_STATUSES = setOf("pending", "open", "uploading")

    /** Every segment of the intent must have all its shards placed. */
    fun checkManifest(intent: JsonObject, manifest: ShardManifest, totalShards: Int) {
        val segments = maxOf(1, RpcJson.readObjectList("segments", intent).size)
        for (segment in 0 until segments) {
            for (shard in 0 until totalShards) {
                if (manifest.holder.values[ShardMapParser.packShardKey(segment, shard)] == null) {
                    throw RpcException("manifest lacks shard $shard of segment $segment", 0)
                }
            }
        }
    }

    /** Slot i holds shard i's verified bytes, or null when that miner failed. */
    suspend fun fetchSegmentShards(
        totalShards: Int,
        manifest: ShardManifest,
        segment: Int,
        client: ChainClient,
        intentId: String,
    ): List<ByteArray?> = coroutineScope {
        probeAllShards(totalShards, manifest.holder, segment, client, null, intentId)
    }

    /** A segment's ciphertext is its plaintext length plus the 16-byte GCM tag. */
    fun reconstructSegment(shards: List<ByteArray?>, dataShards: Int, parityShards: Int, length: Int): ByteArray? =
        ReedSolomon.decode(shards, dataShards, parityShards, length + 16)

    fun reconstructSingle(shards: List<ByteArray?>, dataShards: Int, parityShards: Int, plan: SegmentPlan): ByteArray? =
        ReedSolomon.decode(shards, dataShards, parityShards, plan.plaintextSize.toInt() + 16)
}

/** One envelope to write: the same plan EnvelopeCrypto.wrapForAddress / wrapForAgent return. */
typealias EnvelopeRecipient = app.upload2.EnvelopePlan
