/*
 * Probes every retrieval node concurrently and returns one RetrievalProbe per node, in the same
 * order as items.
 */
package app.upload2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * 为每个节点派一个协程并发查询，共享同一个 client；取值放在 IO 线程上，
 * 出错时该节点的结果记为 null。
 */
suspend fun syncAllItems(
    rpc: CoroutineScope,
    items: ArrayList<RetrievalNode>,
    chain: NodeRetriever,
) = items.map { entry ->
    rpc.async {
        val rawHex = try {
            // Reading ethClient inside the try means a failure to get the client also gives that
            // node a null result.
            val client = chain.ethClient
            withContext(Dispatchers.IO) { summarizeRetrievalItem(entry, client) }
        } catch (e: Throwable) {
            null
        }
        RetrievalProbe(entry, rawHex)
    }
}.awaitAll()
