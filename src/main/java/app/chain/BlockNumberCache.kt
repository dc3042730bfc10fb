package app.chain

import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves the chain id for an EVM network by querying its JSON-RPC endpoint.
 * Caches per network. Falls back to [NodeSettings.evmChainIdFor] if the RPC
 * is unreachable or reports no positive id.
 */
object BlockNumberCache {

    val blockNumbers = ConcurrentHashMap<String, Long>()

    suspend fun fetchBlockNumber(network: String): Long {
        // The first id resolved for a network is kept for good and is never refreshed.
        blockNumbers[network]?.let { return it }
        val onChain = runCatching {
            val client = EthClient(NodeSettings.evmUrl(network))
            client.getChainId()
        }.getOrNull()
        // A zero or negative id, such as 0, is treated like an unreachable RPC.
        val resolved = onChain?.takeIf { it > 0 } ?: NodeSettings.chainIdFor(network)
        blockNumbers[network] = resolved
        return resolved
    }
}
