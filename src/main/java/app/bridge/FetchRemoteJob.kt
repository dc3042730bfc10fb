package app.bridge

import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.segment.SegmentPlanner
import app.upload2.StorageClient
import app.upload2.UploadPolicy
import java.math.BigInteger

/**
 * Asks the network what it would charge to store [dataLength] bytes; null when the request
 * fails.
 */
suspend fun fetchRemoteJob(dataLength: Long, client: ContractClient): BigInteger? {
    return try {
        // The default erasure setting decides the segment layout that gets priced.
        val depth = UploadPolicy.DEFAULT
        val geometry = SegmentPlanner.planFileSegments(dataLength, false, depth)

        // Priced as the upload flow asks: 4 data and 2 parity shards, all 4 data shards required.
        StorageClient.fetchQuote(
            ClientRegistry.clientFor(NodeSettings.loadNodeUrl(client.context)),
            geometry.segmentCount,
            4,
            2,
            4,
            geometry.segmentSize.toLong(),
        ).totalWei
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (_: Throwable) {
        // Any other failure, including segment planning, yields null instead of an exception.
        null
    }
}
