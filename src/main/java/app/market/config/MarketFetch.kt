package app.market.config

import okhttp3.Request
import kotlinx.coroutines.delay
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Two attempts in total; a retryable status or an I/O error on the first waits retryDelayMs and
 * tries again.
 */
internal suspend fun MarketFetch(
    url: String,
    etag: String?,
    client: BrowserUtils,
): MarketUiHttpResponse {
    val request = Request.Builder().apply {
        url(url)
        get()
        header("Accept", "application/json")
        // Sent only when an etag is known, so the server may answer 304 Not Modified.
        etag?.let { header("If-None-Match", it) }
    }.build()

    // Two attempts; a retryable status or an I/O error on the first one waits and retries.
    repeat(2) { attempt ->
        client.rateLimiter.acquire(url)
        try {
            val response = client.execute(client.httpClient.newCall(request))
            // On the second attempt every status, retryable or not, is returned as is.
            if (response.statusCode !in BrowserUtils.retryableStatusCodes || attempt == 1) {
                return response
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: IOException) {
            if (attempt == 1) throw error
        }
        delay(client.retryDelayMs)
    }

    throw IOException("market UI request failed")
}
