/*
 * Pushes one foreground notification update, built from the session and the current downloaded and
 * total counters, and reports the outcome as a Result instead of throwing.
 */
package app.upload3

import android.content.Context
import io.melredex.wallet.data.DownloadSession
import io.melredex.wallet.worker.DownloadWorker
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope

class DownloadTaskLambda(
    private val worker: DownloadWorker,
    private val appContext: Context,
    private val session: DownloadSession,
    private val downloaded: AtomicLong,
    private val total: AtomicLong,
) : suspend (CoroutineScope) -> Result<Unit> {
    /**
     * Any exception from building or setting the foreground becomes a failed Result.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        runCatching { worker.setForeground(worker.buildForeground(appContext, session, downloaded, total)) }
}
