package app.chain

import app.util2.CommonUtils.Companion.retryIo
import java.net.URLEncoder
import kotlinx.serialization.json.JsonObject

/**
 * Fetches raw shard data for an intent from the chain.
 *
 * @param client chain client used for the request
 * @param baseUrl chain REST base URL
 * @param intentId intent identifier
 * @param intent shard intent string
 */
class ShardFetcher(
    private val client: ChainClient,
    private val baseUrl: String,
    private val intentId: String,
    private val intent: String,
) {
    /**
     * Retries up to 3 times with a 250 ms delay between attempts.
     */
    suspend fun fetch(): JsonObject {
        // Trimming the trailing slash avoids "//shards". URLEncoder form-encodes both values, so a
        // "/" in the id becomes "%2F" and adds no path segment.
        val url = "${baseUrl.trimEnd('/')}/shards/" +
            URLEncoder.encode(intentId, "UTF-8") +
            "?intent=" + URLEncoder.encode(intent, "UTF-8")
        return retryIo(3, 250L) {
            val r = client.request(url)
            // A "data" value that is not an object (array, string, null) is not unwrapped; the
            // whole response is returned.
            val dataField = r["data"] as? JsonObject
            if (dataField != null) {
                // Unwrap a {"data": {...}} envelope.
                dataField
            } else {
                r
            }
        }
    }
}
