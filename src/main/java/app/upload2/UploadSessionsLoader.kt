/*
 * Looks up the chain intent for each upload session concurrently and returns a map from intent id
 * to the intent paired with a gone flag. The shared semaphore caps how many lookups run at once.
 */
package app.upload2

import app.chain.ChainClient
import app.chain.RpcException
import io.melredex.wallet.data.UploadSession
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.CancellationException

class UploadSessionsLoader(
    private val sessions: List<UploadSession>,
    private val api: Semaphore,
    private val repository: ChainClient
) {
    suspend operator fun invoke() = coroutineScope {
        val results = sessions.map { upload ->
            async {
                api.acquire()
                try {
                    val intentId = upload.intentId
                    var intent: JsonObject? = null
                    var gone = false

                    try {
                        intent = repository.getIntent(intentId)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: RpcException) {
                        if (e.code == 404) {
                            gone = true
                        }
                    } catch (_: Exception) {
                    }

                    intentId to (intent to gone)
                } finally {
                    // Released in finally so a failed or cancelled lookup still frees its permit.
                    api.release()
                }
            }
        }.awaitAll()

        // If two sessions share an intent id, the later session's result wins.
        results.toMap()
    }
}
