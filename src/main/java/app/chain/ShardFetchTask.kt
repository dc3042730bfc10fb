package app.chain

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * probeEndpoint's fetch step, run on the IO dispatcher: one shard's bytes from [host] (the miner,
 * or the gateway relaying for it), for the upload intent [intentId].
 */
class ShardFetch(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val client: ChainClient,
    private val host: String,
    private val shardId: String,
    private val intentId: String,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray = client.downloadShard(host, shardId, intentId)
}
