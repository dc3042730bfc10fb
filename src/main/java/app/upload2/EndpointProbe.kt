/*
 * Fetches one shard from the endpoint listed in the registry and keeps it only if its chunked hash
 * matches the entry's shard_hash. It returns null, and does not throw, when the entry is missing
 * or not an object, when endpoint or shard_hash is blank, when the fetch fails, or when the hash
 * does not match.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.RpcJson
import app.chain.ShardFetch
import app.chain.ShardFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

internal suspend fun probeEndpoint(
    registry: StringMapHolder,
    network: Int,
    shard: Int,
    gate: Semaphore,
    server: ChainClient,
    next: ((Transport, String) -> Unit)?,
    hash: String
): ByteArray? {
    val entry = registry.values[ShardMapParser.packShardKey(network, shard)] as? JsonObject ?: return null
    val endpoint = RpcJson.readString("endpoint", entry)
    val shardHash = RpcJson.readString("shard_hash", entry)
    if (endpoint.isNullOrBlank() || shardHash.isNullOrBlank()) return null
    val location = ShardLocation(network, shard, endpoint, shardHash)
    // The shared semaphore limits how many fetches run at once. The permit is released in finally,
    // so every outcome returns it.
    return gate.acquire().let {
        try {
            val base = server.getBaseUrl()
            val gateway = EndpointRouter.resolveGateway(location.endpoint, base)
            // The optional callback is told the chosen route and gateway before the fetch starts.
            next?.invoke(EndpointRouter.routeFor(gateway, base), gateway)
            val data = if (gateway != base) withContext(Dispatchers.IO, ShardFetch(null, server, gateway, location.shardHash, hash)) else withContext(Dispatchers.IO, ShardFetch(null, server, gateway, location.shardHash, hash))
            // 按 4096 字节分块计算哈希，与 shard_hash 不符则丢弃
            val expected = location.shardHash.removePrefix("0x")
            if (MerkleHasher().hashChunks(4096, data).equals(expected, ignoreCase = true)) data else null
        } catch (_: Throwable) {
            null
        } finally {
            gate.release()
        }
    }
}
