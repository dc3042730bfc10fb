package app.market.config

import app.chain.DefaultHttpConfig
import kotlinx.coroutines.delay
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * The market UI config's HTTP client: the shared OkHttp client, a per-URL rate limiter and the
 * retry settings MarketFetch reads.
 */
internal class BrowserUtils(
    @JvmField val httpClient: OkHttpClient = DefaultHttpConfig.client(),
    @JvmField val retryDelayMs: Long = 1_000L,
    minIntervalMs: Long = 1_000L,
) {
    @JvmField val rateLimiter = RateLimiter(minIntervalMs)

    /** Runs the call and keeps the status, the ETag and the body text. */
    fun execute(call: Call): MarketUiHttpResponse =
        call.execute().use { response ->
            MarketUiHttpResponse(response.header("ETag"), response.code, response.body?.string())
        }

    suspend fun fetch(url: String, ifNoneMatch: String?): MarketUiHttpResponse =
        MarketFetch(url, ifNoneMatch, this)

    /** Spaces requests to one URL at least minIntervalMs apart. */
    internal class RateLimiter(private val minIntervalMs: Long) {
        private val lastStart = HashMap<String, Long>()

        suspend fun acquire(key: String) {
            while (true) {
                val wait = synchronized(lastStart) {
                    val now = System.currentTimeMillis()
                    val earliest = (lastStart[key] ?: Long.MIN_VALUE / 2) + minIntervalMs
                    if (now >= earliest) {
                        lastStart[key] = now
                        0L
                    } else {
                        earliest - now
                    }
                }
                if (wait == 0L) return
                delay(wait)
            }
        }
    }

    companion object {
        // 408, 429 and every 5xx are worth one more try.
        @JvmField val retryableStatusCodes: Set<Int> = setOf(408, 429) + (500..599)
    }
}
