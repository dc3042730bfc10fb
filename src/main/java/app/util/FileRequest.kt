package app.util

import app.chain.ChainClient
import app.chain.GatewayRegistry
import app.fetch.FetchListener
import app.upload2.ChunkDownloader
import app.upload2.ChunkSource
import app.upload2.ProbeDownloader
import app.upload2.RemoteMeta
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads a stored file by id from the gateways' /download/{fileId}: a HEAD for its size, ranged GETs
 * for its bytes. Each request goes to the known gateways in turn (the node when none is known)
 * until one answers; [onServed] hears which host served a range.
 */
class FileRequest(
    private val client: ChainClient,
    @JvmField val fileId: String,
    @JvmField val onServed: FetchListener?,
) : ChunkSource {

    private fun hosts(): List<String> {
        val gateways = GatewayRegistry.gatewayUrls.toList().map { it.toString() }.filter { it.isNotBlank() }
        return gateways.ifEmpty { listOf(client.getBaseUrl()) }
    }

    /** Runs [block] (a suspend (host) -> T compiled as a Function2) against each host until one succeeds. */
    suspend fun execute(block: Function2<String, Continuation<Any?>, Any?>): Any? {
        var failure: Throwable? = null
        for (host in hosts()) {
            try {
                return withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(host, cont) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failure = e
            }
        }
        throw failure ?: IllegalStateException("no download host for $fileId")
    }

    override suspend fun fetch(): RemoteMeta? = execute(ProbeDownloader(this, null)) as RemoteMeta

    override suspend fun fetchRange(from: Long, to: Long): ByteArray =
        execute(ChunkDownloader(this, from, to, null)) as ByteArray

    companion object {
        @JvmStatic
        suspend fun execute(owner: FileRequest, block: Function2<String, Continuation<Any?>, Any?>): Any? =
            owner.execute(block)
    }
}
