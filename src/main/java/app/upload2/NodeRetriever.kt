/*
 * Serves file metadata and byte ranges from a retrieval node picked by measured latency, and
 * switches to the fallback ChunkSource when no node is usable or the chosen node fails. chooseNode
 * lists nodes, probes them in parallel, keeps the fastest one under the cutoff, asks the client
 * for its retrieval URL and caches the result in currentNode. fetch and fetchRange both use that
 * cached node and, on 401 or 403, retry once through verifyNode. The mutable fields are shared by
 * all calls with no locking, and no code here sets fallbackActive back to false.
 */
package app.upload2

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class NodeRetriever(
    private val intentId: String,
    private val fallback: ChunkSource,
    private val client: RetrievalUrlClient,
    private val listener: ((Transport, String?) -> Unit)? = null
) : ChunkSource {

    private var currentNode: TypedRef? = null
    /**
     * Once true, chooseNode returns null and fetchRange goes straight to the fallback.
     */
    private var fallbackActive: Boolean = false
    /**
     * Counts verifyNode attempts across both fetch and fetchRange, so the instance gets only one
     * re-authorization in total.
     */
    private var attempts: Int = 0
    /**
     * This is a cutoff on the measured probe round trip, not a request timeout: a probe that
     * succeeds in 701 ms still excludes its node.
     */
    private val timeoutMillis: Long = 700
    /**
     * Holds node ids that are filtered out of every later node list.
     */
    private val failedNodes: MutableSet<String> = mutableSetOf()

    // syncAllItems probes every node with this retriever's client.
    internal val ethClient: RetrievalUrlClient get() = client

    /**
     * fetch does not test fallbackActive itself, but chooseNode returns null when it is set, so
     * the call still ends at the fallback.
     */
    override suspend fun fetch(): RemoteMeta? {
        val node = chooseNode() ?: run {
            fallbackActive = true
            return fallback.fetch()
        }

        return try {
            probeLatency(node)
        } catch (e: Exception) {
            // Rethrows cancellation so it propagates instead of being turned into a fallback read.
            if (e is CancellationException) throw e
            val refreshed = when (e) {
                is StatusException -> when (e.code) {
                    // Only 401 and 403 lead to a re-authorization; any other error marks the node
                    // failed.
                    401, 403 -> verifyNode(node)
                    else -> null
                }
                else -> null
            }

            // The node returned by verifyNode may differ from the one that failed, because
            // verifyNode can select a new node through chooseNode.
            if (refreshed != null) {
                try {
                    probeLatency(refreshed)
                } catch (err: Exception) {
                    if (err is CancellationException) throw err
                    markFailed(refreshed, err)
                    fallbackActive = true
                    fallback.fetch()
                }
            } else {
                markFailed(node, e)
                fallbackActive = true
                fallback.fetch()
            }
        }
    }

    /**
     * fetchRange tests fallbackActive first, so after any failure every later range skips node
     * selection.
     */
    override suspend fun fetchRange(start: Long, end: Long): ByteArray {
        if (fallbackActive) {
            return fallback.fetchRange(start, end)
        }

        val node = chooseNode() ?: run {
            fallbackActive = true
            return fallback.fetchRange(start, end)
        }

        return try {
            downloadFrom(node, start, end)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val refreshed = when (e) {
                is StatusException -> when (e.code) {
                    401, 403 -> verifyNode(node)
                    else -> null
                }
                else -> null
            }

            if (refreshed != null) {
                try {
                    downloadFrom(refreshed, start, end)
                } catch (err: Exception) {
                    if (err is CancellationException) throw err
                    markFailed(refreshed, err)
                    fallback.fetchRange(start, end)
                }
            } else {
                markFailed(node, e)
                fallback.fetchRange(start, end)
            }
        }
    }

    // Excludes the node from later selection and switches to the fallback source
    private fun markFailed(node: TypedRef, error: Exception) {
        failedNodes.add(node.ref.id)
        currentNode = null
        fallbackActive = true
        error.message
    }

    private suspend fun downloadFrom(
        node: TypedRef,
        start: Long,
        end: Long
    ): ByteArray {
        val range = withContext(Dispatchers.IO) {
            RangeFetcher.fetch(node.label, start, end, client)
        }
        // The listener is called only after a successful download, and it receives the listed node
        // URL, not the retrieval URL.
        listener?.invoke(Transport.minerDirect, node.ref.url)
        return range.bytes
    }

    /**
     * Requests the range 0..0 only to read the total size and etag; a missing total becomes -1.
     */
    suspend fun probeLatency(node: TypedRef): RemoteMeta {
        val rangeProbe = withContext(Dispatchers.IO) {
            RangeFetcher.fetch(node.label, 0, 0, client)
        }
        return RemoteMeta(rangeProbe.total ?: -1, rangeProbe.etag)
    }

    // A rejected node gets a single re-authorization attempt per retriever
    private suspend fun verifyNode(node: TypedRef): TypedRef? {
        if (attempts >= 1) return null
        attempts += 1

        val url = runCatching { client.fetchRetrievalUrl(intentId, node.ref.id) }.getOrNull()
        // A blank URL or a URL from another origin marks the node failed and clears the cache, so
        // chooseNode probes the remaining nodes again.
        return if (url.isNullOrBlank() || !NodeListParser.isSameOrigin(url, node.ref.url)) {
            failedNodes.add(node.ref.id)
            currentNode = null
            chooseNode()
        } else {
            currentNode = TypedRef(node.ref, url)
            currentNode
        }
    }

    suspend fun chooseNode(): TypedRef? {
        if (fallbackActive) return null
        val cached = currentNode
        if (cached != null) return cached

        // If listing or parsing fails, the list is empty and the method returns null.
        val nodes = (runCatching {
            NodeListParser.parseNodes(client.api.getJson("/retrieval/nodes"))
        }.getOrNull() ?: emptyList()).filter { it.id !in failedNodes }

        if (nodes.isEmpty()) {
            return null
        }

        // Each probe catches its own errors, so one failing node does not cancel the others, and
        // coroutineScope waits for all of them.
        val probes: List<RetrievalProbe> = coroutineScope {
            nodes.map { node: RetrievalNode ->
                async {
                    val start = SystemClock.elapsedRealtime()
                    try {
                        withContext(Dispatchers.IO) {
                            RangeFetcher.fetch(node.url, 0, 0, client)
                        }
                        val rtt = SystemClock.elapsedRealtime() - start
                        RetrievalProbe(
                            node = node,
                            rttMs = rtt,
                            lastStatus = 200,
                            lastError = null
                        )
                    } catch (e: Exception) {
                        RetrievalProbe(
                            node = node,
                            rttMs = null,
                            lastStatus = null,
                            lastError = when (e) {
                                is StatusException -> "http_${e.code}"
                                else -> e.message
                            }
                        )
                    }
                }
            }.awaitAll()
        }

        // Only probes at or under timeoutMillis count, and ties are broken by node id. For
        // example, with A at 120 ms, B at 120 ms and C at 900 ms, C is dropped and the lower id of
        // A and B wins.
        val best = probes
            .filter { probe -> probe.rttMs?.let { it <= timeoutMillis } ?: false }
            .minWithOrNull(compareBy<RetrievalProbe>({ it.rttMs }, { it.node.id }))

        val selected = best?.node ?: return null
        val url = runCatching { client.fetchRetrievalUrl(intentId, selected.id) }.getOrNull()

        // A missing URL returns null instead of trying the next-fastest node, so the caller falls
        // back.
        if (url.isNullOrBlank()) {
            failedNodes.add(selected.id)
            return null
        }

        if (!NodeListParser.isSameOrigin(url, selected.url)) {
            failedNodes.add(selected.id)
            return null
        }

        // Caching the node means later calls skip the listing and probing until markFailed or
        // verifyNode clears it.
        currentNode = TypedRef(selected, url)
        return currentNode
    }

    private companion object {
    }
}
