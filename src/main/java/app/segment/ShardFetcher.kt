package app.segment

import app.chain.ChainClient
import app.chain.RpcException
import app.chain.RpcJson
import app.fetch.FetchListener
import app.upload2.DecodeSegmentTask
import app.upload2.FetchSegmentShardsTask
import app.upload2.ManifestShardMap
import app.upload2.Transport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Reads one segment of a stored file from its miners: fetches the segment's data and parity shards
 * through the node's shard map, then rebuilds the segment from them (the same two steps
 * StorageClient.downloadFile takes for each segment).
 */
class ShardFetcher(
    private val client: ChainClient,
    private val fileRoot: String,
    private val shardMap: ManifestShardMap?,
    private val dataShards: Int,
    private val parityShards: Int,
    private val onShard: FetchListener?,
) : SegmentSource {
    override suspend fun readSegment(index: Int, length: Int): ByteArray {
        val shards: List<Any?> = coroutineScope(
            FetchSegmentShardsTask(dataShards + parityShards, shardMap, index, client, null, fileRoot)
        )
        // Each shard that arrived came straight from the miner endpoint the shard map names.
        if (onShard != null) {
            shards.forEachIndexed { shard, bytes ->
                val entry = shardMap?.shards?.get(ManifestShardMap.packShardKey(index, shard))
                val endpoint = entry?.let { RpcJson.readString("endpoint", it) }
                if (bytes != null && endpoint != null) onShard.invoke(Transport.minerDirect, endpoint)
            }
        }
        // length is this segment's size, so the last, shorter segment is cut to the file's end.
        return withContext(
            Dispatchers.Default,
            DecodeSegmentTask(shards, dataShards, parityShards, length, length.toLong())
        ) ?: throw RpcException("segment $index: not enough shards to reconstruct", 0)
    }
}
