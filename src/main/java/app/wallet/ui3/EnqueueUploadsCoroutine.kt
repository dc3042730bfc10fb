/*
 * Turns the picked files into upload segments on the IO dispatcher, then appends them as upload
 * drafts. It reports how many files were queued and how many were not through callback(queued,
 * notQueued). Payment confirmation is reset first. Errors other than cancellation become a stage
 * message instead of being thrown, and isBusy is cleared in finally whatever the outcome.
 */
package app.wallet.ui3

import android.app.Application
import app.upload2.SessionBudget
import app.upload2.UploadDraftAppendResult
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException

suspend fun enqueueUploads(
    uploader: UploadViewModel,
    callback: (Int, Int) -> Unit,
    files: ArrayList<File>,
    intentId: String?,
    budget: SessionBudget?,
    application: Application?,
    wallet: StoredWallet?,
    replaceExisting: Boolean,
    chunkSize: Int,
    chunkIndex: Int,
    timeoutMillis: Long,
    title: String?,
    folder: String?,
    mimeType: String?,
    path: String?,
    extension: String?,
    fileName: String?
) {
    try {
        uploader.confirmPayment(false)
        // The builder task is cast to a suspend function and called with the IO CoroutineScope as
        // its argument.
        val segments = withContext(Dispatchers.IO) {
            (SegmentBuilderTask(
                files,
                application,
                wallet,
                replaceExisting,
                chunkSize,
                chunkIndex,
                timeoutMillis,
                title,
                intentId,
                folder,
                mimeType,
                path,
                extension,
                fileName,
                null
            ) as suspend (Any?) -> List<Any?>)(this)
        }
        // An empty segment list is shown as a full waiting queue with a limit of 1000, and every
        // file counts as not queued.
        if (segments.isEmpty()) {
            uploader.setStageKey(
                CommonUtils.formatText(
                    "等待队列已满（上限 {0} 个），请先清空或等现有任务结束",
                    "1000"
                )
            )
            callback.invoke(0, files.size)
        } else {
            // A budget is only planned when the upload belongs to an intent.
            val plannedBudget =
                if (!intentId.isNullOrBlank() && budget != null) SessionBudget.withPlannedIntents(budget, segments.size)
                else null
            // A planned budget gets a fresh random id. Without a budget, an empty id is passed.
            val budgetId = if (plannedBudget != null) UUID.randomUUID().toString() else ""
            val draft = withContext(Dispatchers.IO) {
                (UploadDraftsJob(application, segments, plannedBudget, budgetId, null) as suspend (Any?) -> UploadDraftAppendResult)(this)
            }
            val queued = draft.queued
            if (queued == 0) {
                uploader.setStageKey(CommonUtils.localizeText("没有文件进入上传队列，请重试"))
            }
            // For example, 5 files with 3 queued gives callback(3, 2).
            callback.invoke(queued, files.size - queued)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so the callback is skipped, but finally still clears isBusy.
        throw e
    } catch (exception: Exception) {
        val message = exception.message
        // A blank message falls back to the generic localized text, the same as a missing one.
        val raw = if (message != null && message.isNotBlank()) message else null
        val mapped = if (raw != null) UploadErrorMessages.toUserMessage(raw) else CommonUtils.localizeText("加入队列失败，请重试")
        uploader.setStageKey(mapped)
        callback.invoke(0, files.size)
    } finally {
        uploader.isBusy.value = false
    }
}
