package app.upload2

import okhttp3.Request

/** One ranged GET against a retrieval node: the bytes, the total size and the etag it gave. */
class RangeResult(val bytes: ByteArray, val total: Long?, val etag: String)

object RangeFetcher {
    /**
     * Fetches bytes [start]..[end] (inclusive) of [url] with the retrieval client's no-redirect
     * HTTP client; a non-2xx answer throws [StatusException] with its code. Blocking: callers run
     * it on the IO dispatcher.
     */
    fun fetch(url: String, start: Long, end: Long, client: RetrievalUrlClient): RangeResult {
        val request = Request.Builder().url(url).header("Range", "bytes=$start-$end").get().build()
        client.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw StatusException("http ${response.code}", response.code)
            }
            // "bytes 0-0/12345" gives 12345; "*" or no Content-Range falls back to Content-Length
            // of a full (200) answer.
            val total = response.header("Content-Range")?.substringAfter('/', "")?.toLongOrNull()
                ?: if (response.code == 200) response.body?.contentLength()?.takeIf { it >= 0 } else null
            val bytes = response.body?.bytes() ?: ByteArray(0)
            return RangeResult(bytes, total, response.header("ETag").orEmpty())
        }
    }
}

/** A probe record; the HTTP status and error only feed the caller's own reporting. */
@Suppress("UNUSED_PARAMETER")
fun RetrievalProbe(node: RetrievalNode, rttMs: Long?, lastStatus: Int?, lastError: String?): RetrievalProbe =
    RetrievalProbe(node, rttMs)

/** syncAllItems' per-node probe: the round trip, in ms, of a one-byte ranged GET (blocking). */
fun summarizeRetrievalItem(node: RetrievalNode, client: RetrievalUrlClient): Long {
    val start = android.os.SystemClock.elapsedRealtime()
    RangeFetcher.fetch(node.url, 0, 0, client)
    return android.os.SystemClock.elapsedRealtime() - start
}
