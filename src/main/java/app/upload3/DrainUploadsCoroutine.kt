/*
 * Drains queued uploads for a worker only when an active network has internet capability. It
 * returns retry if uploads are still pending and success otherwise. A direct drain and a launched
 * drain share an AtomicBoolean, and the launched job is cancelled in finally on every exit.
 */
package app.upload3

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.melredex.wallet.data.UploadManager
import app.ui.RetryResult
import app.ui.SuccessResult
import androidx.work.ListenableWorker.Result as WorkResult
import app.upload2.runWorkerRequest
import io.melredex.wallet.data.UploadManager2
import io.melredex.wallet.worker.UploadDrainWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Returns early once an earlier drain has failed, because a non-cancellation failure clears the
 * shared flag.
 */
private suspend fun drainUploads(uploading: AtomicBoolean, worker: UploadDrainWorker) {
    if (!uploading.get()) return
    try {
        worker.drain(UploadManager.getDatabase(worker.applicationContext))
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        uploading.set(false)
    }
}

suspend fun runDrainUploads(scope: CoroutineScope, worker: UploadDrainWorker): WorkResult {
    val connectivity = worker.applicationContext.getSystemService(ConnectivityManager::class.java)
    val activeNetwork = connectivity?.activeNetwork
    val capabilities = activeNetwork?.let { connectivity?.getNetworkCapabilities(it) }
    // A null manager, network or capabilities counts as offline, so the work ends as success
    // without draining.
    if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
        return SuccessResult()
    }
    val uploading = AtomicBoolean(true)
    drainUploads(uploading, worker)
    val job = scope.launch { drainUploads(uploading, worker) }
    return try {
        runWorkerRequest(2, worker)
        val queueResult = UploadManager.getDatabase(worker.applicationContext).checkUploads()
        if (!queueResult.pending) SuccessResult() else RetryResult()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // Failures other than cancellation still report success, so the work is not retried.
        SuccessResult()
    } finally {
        job.cancel()
    }
}
