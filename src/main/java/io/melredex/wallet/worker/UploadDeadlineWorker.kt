/*
 * Runs one deadline check for a queued upload intent. It requires an internet-capable active
 * network, then asks UploadManager's queue to process the intent. Based on the returned status, it
 * schedules the next deadline, retries, or enqueues the unique drain worker.
 */
package io.melredex.wallet.worker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import io.melredex.wallet.data.UploadManager
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import app.upload2.CollectionClient.Companion.scheduleUploadDeadline
import app.work.uploadConstraints

class UploadDeadlineWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        val network = cm?.activeNetwork
        val caps = if (cm != null && network != null) cm.getNetworkCapabilities(network) else null
        // A missing ConnectivityManager, no active network or no capabilities all count as no
        // network and lead to retry.
        val hasNetwork = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        if (!hasNetwork) {
            return Result.retry()
        }

        // A missing intent_id fails permanently; unlike the network check, retrying cannot help.
        val intentId = inputData.getString("intent_id") ?: return Result.failure()

        return try {
            val status = UploadManager.getDatabase(ctx).checkSessionStatus(intentId)
            when {
                // The deadline is checked first, so a status that is both pending and has a future
                // deadline reschedules instead of draining.
                status.nextDeadlineUnix > 0L -> {
                    scheduleUploadDeadline(applicationContext, intentId, status.nextDeadlineUnix)
                    Result.success()
                }
                // If the intent is pending but nothing changed, the worker retries under its own
                // backoff instead of starting a drain.
                status.pending && !status.changed -> Result.retry()
                status.pending -> {
                    val appContext = applicationContext.applicationContext
                    val request = OneTimeWorkRequest.Builder(UploadDrainWorker::class.java)
                        .setConstraints(uploadConstraints())
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                        .build()
                    WorkManager.getInstance(appContext)
                        .enqueueUniqueWork("upload-drain-v2", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                    UploadManager.startDrain(appContext)
                    Result.success()
                }
                else -> Result.success()
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // Any other exception is treated as transient and retried.
            Result.retry()
        }
    }
}
