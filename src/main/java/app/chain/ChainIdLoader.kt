package app.chain

import app.chain.RpcJson.readString
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Singleton that provides the chain ID reactively via StateFlow.
 *
 * Reads the chain ID from GET /status at most once per minute unless forced,
 * and publishes the normalized value (empty on failure).
 */
object ChainIdLoader {
    private val mutex = Mutex()
    private val chainIdDeferred = kotlinx.coroutines.flow.MutableStateFlow("")
    val chainIdState = chainIdDeferred.asStateFlow()
    @Volatile private var lastFetchTime: Long = 0L

    suspend fun fetchChainId(client: ChainClient, force: Boolean = false) {
        // The mutex serializes callers, so concurrent calls inside one window make a single
        // request.
        mutex.withLock {
            val now = System.currentTimeMillis()
            if (!force && now - lastFetchTime < 60_000) return@withLock
            // The time is stamped before the request, so a failed fetch also blocks unforced
            // retries for 60 s.
            lastFetchTime = now

            // Any failure publishes "" and replaces a previously known id.
            chainIdDeferred.value = runCatching {
                val status = client.request("/status")
                val cid = readString("chainId", status) ?: readString("chain_id", status) ?: ""
                normalizeNetworkName(cid)
            }.getOrDefault("")
        }
    }
}
