package app.chain

import app.util2.CommonUtils.Companion.retryIo as retryWithBackoff
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Asks [node] where to resume the upload [resourceId] for the shard
 * [shardHash]. Returns null if the request fails.
 */
suspend fun ChainClient.resume(
    node: String,
    resourceId: String,
    shardHash: String,
): Long? = coroutineScope {
    val url = node.trimEnd('/') + "/upload/resume?intent=" +
        URLEncoder.encode(resourceId, "UTF-8") + "&hash=" + URLEncoder.encode(shardHash, "UTF-8")
    try {
        // Two tries at most. Cancellation is rethrown so the caller's scope still cancels; any
        // other error returns null.
        retryWithBackoff(2, 250L) {
            requestLong(url)
        }
    } catch (cause: CancellationException) {
        throw cause
    } catch (e: Exception) {
        null
    }
}
