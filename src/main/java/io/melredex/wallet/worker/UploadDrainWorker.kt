/*
 * Drains the upload queue in the background, as unique work "upload-drain-v2". Its body is
 * runDrainUploads in app.upload3: an offline run reports success, otherwise the drafts are resumed
 * and the queue is run until it settles or asks for a retry.
 */
package io.melredex.wallet.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.upload3.runDrainUploads
import io.melredex.wallet.data.UploadManager2
import kotlinx.coroutines.coroutineScope

class UploadDrainWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = coroutineScope { runDrainUploads(this, this@UploadDrainWorker) }

    /**
     * Runs the queue while a round makes progress; a round that asks for a retry ends the drain,
     * since the worker's own result will bring it back.
     */
    suspend fun drain(database: UploadManager2) {
        do {
            val round = database.checkUploads()
        } while (round.changed && !round.pending)
    }
}
