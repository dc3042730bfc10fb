/*
 * Runs one upload request for a session key through CollectionClient and passes its result to
 * sink. Whatever the outcome, it then removes the key from UploadSessionRegistry's session,
 * running-job and start-time records and releases the key in ActiveIntents.
 */
package app.upload2

import app.navigation.ActionBlock
import app.wallet.ui3.EncryptedFileSaver
import app.wallet.ui3.DownloadErrorHandler
import app.wallet.ui3.JsonFileSaver
import haze.ShardPlan
import java.io.File
import java.util.concurrent.CancellationException

internal suspend fun syncJob(
    scope: DownloadRepository,
    request: ChunkSource,
    key: String,
    symbol: String,
    durationMs: Long,
    path: String,
    force: Boolean,
    file: File,
    listener: JsonFileSaver?,
    cacheStore: EncryptedFileSaver?,
    sink: ActionBlock,
    errorHandler: DownloadErrorHandler,
    tokenFlow: Store,
    balanceFlow: Store,
    metaFlow: Store,
) {
    try {
        val encryption = EncryptionContext(tokenFlow, balanceFlow, metaFlow, key, symbol)
        val lean = ShardPlan(key, symbol, balanceFlow, durationMs, metaFlow)
        val result = CollectionClient.runUploadRequest(
            scope, request, key, symbol, durationMs, path, force, file,
            encryption, lean, listener, cacheStore, 768,
        )
        sink(result)
    } catch (e: CancellationException) {
        AgentCredentials.clear(scope)
        UploadSessionRegistry.removeSession(key)
        throw e
    } catch (e: Throwable) {
        AgentCredentials.clear(scope)
        errorHandler(e)
    } finally {
        UploadSessionRegistry.removeSession(key)
        UploadSessionRegistry.runningJobs.remove(key)
        UploadSessionRegistry.startedAt.remove(key)
        ActiveIntents.release(key)
    }
}
