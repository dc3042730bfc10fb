/*
 * Runs one download session. It launches a sibling coroutine that keeps the worker's foreground
 * notification current, then runs the download itself. Both sides share the same two atomic
 * counters, so progress written by the download is what the refresher displays.
 */
package app.upload3

import android.content.Context
import androidx.work.ListenableWorker.Result as UploadResult
import app.upload2.DownloadRepository
import io.melredex.wallet.data.DownloadSession
import io.melredex.wallet.worker.DownloadWorker
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadSessionLambda(
    private val session: DownloadSession,
    private val worker: DownloadWorker,
    private val appContext: Context,
    private val settings: DownloadRepository,
    private val path: String,
    private val verify: Boolean,
) : suspend (CoroutineScope) -> UploadResult {
    override suspend fun invoke(context: CoroutineScope): UploadResult {
        // Bytes done start at 0, and the total starts at the session's file size.
        val downloaded = AtomicLong(0)
        val total = AtomicLong(session.fileSize)
        val job = context.launch(block = RetryDownloadLambda(worker, appContext, session, downloaded, total))

        try {
            return worker.startDownload(appContext, settings, path, session, verify, downloaded, total)
        } finally {
            // Done in finally so the refresher also stops when startDownload throws.
            job.cancel()
        }
    }
}
