/*
 * Keeps a download's foreground notification current. It makes one immediate update and, only if
 * that succeeds, refreshes on Dispatchers.IO every second until the scope stops being active.
 * DownloadSessionLambda launches it beside the download and cancels it when the download ends.
 */
package app.upload3

import android.content.Context
import io.melredex.wallet.data.DownloadSession
import io.melredex.wallet.worker.DownloadWorker
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class RetryDownloadLambda(
    private val worker: DownloadWorker,
    private val appContext: Context,
    private val session: DownloadSession,
    private val downloaded: AtomicLong,
    private val total: AtomicLong,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(context: CoroutineScope) {
        val success = runCatching {
            worker.setForeground(worker.buildForeground(appContext, session, downloaded, total))
        }.isSuccess

        // Only the first update decides whether the once-a-second refresh keeps running.
        if (success && context.isActive) {
            // With the first update at time 0, later refreshes land at about 1 s, 2 s, 3 s, and so
            // on.
            delay(1_000L)
            do {
                // The Result of each refresh is not inspected, so a failed refresh does not stop
                // the loop.
                withContext(Dispatchers.IO, DownloadTaskLambda(worker, appContext, session, downloaded, total))
                if (!success) {
                    return
                }
                // One exit point once the scope is cancelled; delay also ends the loop by throwing
                // on cancellation.
                if (!context.isActive) {
                    return
                }
                delay(1_000L)
            } while (true)
        }
    }
}
