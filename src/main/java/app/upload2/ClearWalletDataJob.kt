package app.upload2

import android.content.Context
import io.melredex.wallet.data.UploadManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The in-process drain UploadManager.startDrain launches: resumes the stored drafts, then runs the
 * queue while a round makes progress. A request that arrives while it runs gets one more pass;
 * the worker "upload-drain-v2" covers whatever is left when the process dies.
 */
class ClearWalletDataJob(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            UploadManager.drainRequested.set(false)
            try {
                UploadManager.resumePendingDrafts(context)
                val manager = UploadManager.getDatabase(context)
                do {
                    val round = manager.checkUploads()
                } while (round.changed && !round.pending)
            } catch (error: CancellationException) {
                UploadManager.drainStarted.set(false)
                throw error
            } catch (_: Exception) {
                // A failed pass leaves the drafts and sessions for the worker's next run.
            }
            UploadManager.drainStarted.set(false)
            if (!UploadManager.drainRequested.get() || !UploadManager.drainStarted.compareAndSet(false, true)) return
        }
    }
}
