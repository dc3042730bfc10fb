package app.upload2

import app.chain.ChainClient
import app.chain.RpcJson
import app.crypto.Secp256k1Utils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.serialization.json.JsonObject

/** The chain's shard map of a file (`/shards?file_root=`): one entry per (segment, shard). */
class ManifestShardMap(val shards: Map<Long, JsonObject>) {
    companion object {
        @JvmStatic
        fun packShardKey(segment: Int, shard: Int): Long = ShardMapParser.packShardKey(segment, shard)

        /** Entries without indices are dropped; a later entry for the same shard wins. */
        @JvmStatic
        fun fromJson(json: JsonObject): ManifestShardMap {
            val shards = LinkedHashMap<Long, JsonObject>()
            for (entry in RpcJson.readObjectList("shards", json)) {
                if (entry["segment_index"] == null || entry["shard_index"] == null) continue
                shards[packShardKey(RpcJson.readLong("segment_index", entry).toInt(), RpcJson.readLong("shard_index", entry).toInt())] = entry
            }
            return ManifestShardMap(shards)
        }
    }
}

/**
 * Fetches every shard of one segment from the miner holding it, in parallel; a shard that cannot
 * be fetched or whose sha256 differs from its shard_hash is null. [fallbackEndpoints] are tried
 * when the map names no endpoint.
 */
class FetchSegmentShardsTask(
    private val totalShards: Int,
    private val shardMap: ManifestShardMap?,
    private val segment: Int,
    private val chain: ChainClient,
    private val fallbackEndpoints: List<String>?,
    private val fileRoot: String,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> =
        (0 until totalShards).map { shard -> scope.async { fetch(shard) } }.awaitAll()

    private suspend fun fetch(shard: Int): ByteArray? {
        val entry = shardMap?.shards?.get(ManifestShardMap.packShardKey(segment, shard)) ?: return null
        val hash = RpcJson.readString("shard_hash", entry)?.removePrefix("0x")?.lowercase() ?: return null
        val endpoints = listOfNotNull(RpcJson.readString("endpoint", entry) ?: RpcJson.readString("url", entry)) +
            fallbackEndpoints.orEmpty()
        for (endpoint in endpoints) {
            try {
                val bytes = chain.getBytes("${endpoint.trimEnd('/')}/shards/$hash")
                if (Secp256k1Utils.sha256Hex(bytes).equals(hash, ignoreCase = true)) return bytes
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Next endpoint; a missing shard is rebuilt from parity.
            }
        }
        return null
    }
}

/**
 * Rebuilds one segment from its shards (null for missing) with ReedSolomon; null when too few
 * are left. The segment is [segmentSize] bytes, or what is [remaining] of the file for the last.
 */
class DecodeSegmentTask(
    private val shards: List<Any?>,
    private val dataShards: Int,
    private val parityShards: Int,
    private val segmentSize: Int,
    private val remaining: Long,
) : suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? {
        val length = minOf(segmentSize.toLong(), remaining).toInt()
        val present = shards.firstOrNull { it is ByteArray } as ByteArray? ?: return null
        val decoded = ReedSolomon.decode(shards, dataShards, parityShards, present.size * dataShards) ?: return null
        return if (decoded.size == length) decoded else decoded.copyOf(length)
    }
}
