/*
 * Starts one probeEndpoint job for each shard index from 0 up to count. All jobs share one
 * semaphore.
 */
package app.upload2

import app.chain.ChainClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

// 并发探测全部端点；Semaphore(4) 限流。
internal suspend fun CoroutineScope.probeAllShards(
    count: Int,
    registry: StringMapHolder,
    network: Int,
    api: ChainClient,
    next: ((Transport, String) -> Unit)?,
    label: String
): List<ByteArray?> {
    val gate = Semaphore(4)
    val jobs = (0 until count).map { shard ->
        async(Dispatchers.IO) {
            probeEndpoint(registry, network, shard, gate, api, next, label)
        }
    }
    // Results come back in shard-index order, with null for each failed shard. A count of 0 gives
    // an empty list.
    return jobs.awaitAll()
}
