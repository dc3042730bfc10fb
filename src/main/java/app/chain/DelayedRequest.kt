package app.chain

import app.util2.CommonUtils.Companion.retryIo as retryWithBackoff

/** Broadcasts [txBytes] through this client, with retries. */
suspend fun ChainClient.broadcast(txBytes: String): String =
    retryWithBackoff(3, 250L) {
        // Each retry calls submit again with the same bytes.
        submit(txBytes)
    }
