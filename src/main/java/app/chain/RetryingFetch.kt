package app.chain

import io.melredex.wallet.data.isRetryable
import app.util2.CommonUtils.Companion.retryIo as retryWithBackoff
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * GET with limited fallback. An absolute URL is fetched with up to 3 tries.
 * A relative [path] is tried up to 3 times against the current base URL; if
 * that fails with a retryable error in the first round, the next fallback
 * gateway becomes the base URL and the path is tried once more (max 2 rounds).
 */
suspend fun ChainClient.get(path: String): String = coroutineScope {
    if (path.startsWith("http://") || path.startsWith("https://")) {
        return@coroutineScope retryWithBackoff(3, 250L) {
            requestUrl(path)
        }
    }
    val client = this@get
    var lastException: Throwable? = null
    for (rotation in 0 until 2) {
        // Captured before the retries, so the fallback is chosen relative to the base that failed.
        val rotationBase = client.baseUrl
        try {
            return@coroutineScope retryWithBackoff(3, 250L) {
                client.requestTo(client.baseUrl, path)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Non-retryable errors skip fallback. At most 2 rounds of 3 tries, so 6 requests.
            if (!e.isRetryable()) throw e
            lastException = e
            val backup = if (rotation == 0) GatewayRegistry.nextGateway(rotationBase) else null
            if (backup != null) {
                // The new base stays on the client for later calls.
                client.baseUrl = backup
                continue
            }
            break
        }
    }
    throw lastException ?: IllegalStateException("get: no attempts")
}
