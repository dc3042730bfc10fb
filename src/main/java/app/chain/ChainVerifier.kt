package app.chain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Caches the node's reported chain metadata so signing paths can assert that
 * the connected endpoint matches the selected network. The chain id is read
 * from `chainId` in the `/status` response, falling back to `chain_id`.
 */
object ChainVerifier {
    val cache = MutableStateFlow<NodeSnapshot?>(null)
    val lock: StateFlow<NodeSnapshot?> = cache.asStateFlow()

    suspend fun fetchChainId(nodeUrl: String): String? =
        ChainClient(nodeUrl).request("/status").let { body ->
            RpcJson.readString("chainId", body) ?: RpcJson.readString("chain_id", body)
        }

    suspend fun fetchNodeInfo(nodeUrl: String): NodeSnapshot {
        // A failed fetch still yields a snapshot with an empty chainId, and it is cached.
        val reportedChainId = runCatching { fetchChainId(nodeUrl) }.getOrNull()
        val chainId = reportedChainId.orEmpty()
        // Trailing slashes are trimmed on both sides so URLs with or without one match; unknown
        // nodes get a null expectation.
        val expected = when (nodeUrl.trimEnd('/')) {
            "https://rpc.node.example/rpc".trimEnd('/') -> "example-mainnet"
            "https://trpc.node.example/rpc".trimEnd('/') -> "example-testnet-v2"
            else -> null
        }
        return NodeSnapshot(
            nodeUrl,
            chainId,
            NetworkGate.verdict(reportedChainId, expected),
            System.currentTimeMillis(),
        ).also { cache.value = it }
    }

    suspend fun verifyChain() {
        val nodeUrl = NodeSettings.defaultNode.value as String
        val cached = cache.value
        // A snapshot for the same node younger than one minute is reused.
        val info = if (cached != null && cached.nodeUrl == nodeUrl &&
            System.currentTimeMillis() - cached.checkedAtMs in 0L..60_000L
        ) {
            cached
        } else {
            fetchNodeInfo(nodeUrl)
        }
        // Any verdict other than OK aborts signing; the snapshot stays cached for up to a minute.
        if (info.verdict != NetworkVerdict.OK) {
            throw RpcException(
                "node reports chain_id \"${info.chainId}\" (${info.verdict}); refusing to sign until the node matches the selected network",
                0,
            )
        }
    }
}
