package app.chain

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hands out account nonces for back-to-back batch transactions. Each call reads the account's
 * nonce from the current node, and never returns a value at or below one handed out before, so
 * batches sent before the node has counted them do not reuse a nonce.
 */
object NonceCache {
    private val lastIssued = ConcurrentHashMap<String, Long>()
    private val mutex = Mutex()

    suspend fun nextNonce(address: String): Long = mutex.withLock {
        val key = address.trim().lowercase()
        val node = NodeSettings.defaultNode.value as String
        val client = ChainClient.cache.getOrPut(node) { ChainClient(node) }
        val onChain = RpcJson.readLong("nonce", client.getAccount(address))
        val previous = lastIssued[key]
        val next = if (previous != null && previous >= onChain) previous + 1 else onChain
        lastIssued[key] = next
        next
    }
}
