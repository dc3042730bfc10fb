package app.bridge

import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.support.ComposeHelpers
import app.upload2.CollectorClient
import app.upload2.FeeQuote
import app.upload2.StorageClient

/**
 * Asks the network what it would charge to store [dataLength] bytes; null when the request
 * fails.
 */
suspend fun fetchRemoteJob(dataLength: Long, client: ContractClient): FeeQuote? {
    return try {
        // The default erasure setting decides the segment layout that gets priced.
        val depth = StorageClient.defaultErasure
        val geometry = ComposeHelpers.planFileSegments(dataLength, false, depth)

        CollectorClient.fetchQuote(
            ClientRegistry.clientFor(NodeSettings.marketName(client.context)),
            geometry.storedSize,
            geometry.segments,
            4,
            2,
            0L,
        ).totalWei
    } catch (_: Throwable) {
        // Any failure, including segment planning, yields null instead of an exception.
        null
    }
}
