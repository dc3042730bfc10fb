/*
 * Resumes the download for one intent id in the background. doWork reads the stored session and
 * picks an action. runDownload then claims the intent in ActiveIntents and promotes the work to
 * foreground, and startDownload chooses between the ciphertext path (resumeDownload) and the plain
 * path (downloadPlain). Both paths pass the transfer to runUploadRequest, whose progress callback
 * writes two AtomicLongs shared with buildForeground. Failures post a failure notification and map
 * to retry or failure through shouldRetry, while cancellation is always rethrown.
 */
package io.melredex.wallet.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.chain.ChainClient
import app.chain.ClientRegistry
import app.chain.NodeSettings
import app.chain.RpcJson
import app.wallet.ui3.formatSize
import io.melredex.wallet.MainActivity
import io.melredex.wallet.R
import io.melredex.wallet.data.DownloadSession
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.notify.TransferNotifier
import app.util2.CommonUtils.Companion.formatText
import app.util2.CommonUtils.Companion.localizeText
import app.upload2.ActiveIntents
import app.upload2.DownloadHistory
import app.upload2.DownloadRepository
import app.upload2.NodeRetriever
import app.upload2.ResumeAction
import app.upload2.UploadSessionRegistry
import transfer.runUploadRequest
import app.util2.CommonUtils.Companion.isRetryableError as shouldRetry
import app.wallet.ui2.WalletUiHelpers
import app.util.FileRequest
import app.upload2.RetrievalUrlClient

class DownloadWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        // A missing or whitespace-only intent_id becomes empty and fails at once, so WorkManager
        // never retries it.
        val intentId = inputData.getString("intent_id")?.trim().orEmpty()
        if (intentId.isEmpty()) return Result.failure()
        val ctx = applicationContext
        val repo = DownloadRepository(ctx)
        val session = repo.findSession(intentId)
        val hasSession = session != null
        // The `== true` comparisons turn a null session into false for both flags.
        val hasCipher = session?.encrypted == true
        val hasWaitingDecrypt = session?.awaitingDecrypt == true
        // The intent counts as running if either the session registry reports it or another run
        // has claimed it in ActiveIntents.
        val running = UploadSessionRegistry.isRunning(intentId) || ActiveIntents.activeIntents.contains(intentId)
        var action = ResumeAction.NOTHING
        // Decision table: no session gives NOTHING. A running intent gives DEFER_FOREGROUND for
        // run attempts 0 to 2 and NOTHING afterwards. An encrypted session still awaiting decrypt
        // gives NOTHING. Any other encrypted session gives DOWNLOAD_CIPHERTEXT, and an unencrypted
        // one gives RESUME.
        if (hasSession) {
            if (running) {
                // Another run still owns this intent; wait for it a few attempts before giving up.
                if (runAttemptCount < 3) {
                    action = ResumeAction.DEFER_FOREGROUND
                }
            } else if (!hasCipher || !hasWaitingDecrypt) {
                action = if (hasCipher) ResumeAction.DOWNLOAD_CIPHERTEXT else ResumeAction.RESUME
            }
        }
        return when (action) {
            // NOTHING reports success, so a skipped or abandoned intent is not rescheduled.
            ResumeAction.NOTHING -> Result.success()
            ResumeAction.DEFER_FOREGROUND -> Result.retry()
            // Both download actions are assigned only inside the hasSession branch, so session is
            // non-null whenever they are reached.
            ResumeAction.DOWNLOAD_CIPHERTEXT -> runDownload(
                ctx = ctx,
                repo = repo,
                intentId = intentId,
                session = session!!,
                needCiphertextOnly = true
            )
            ResumeAction.RESUME -> runDownload(
                ctx = ctx,
                repo = repo,
                intentId = intentId,
                session = session!!,
                needCiphertextOnly = false
            )
        }
    }

    private suspend fun runDownload(
        ctx: Context,
        repo: DownloadRepository,
        intentId: String,
        session: DownloadSession,
        needCiphertextOnly: Boolean
    ): Result {
        // Only one run may work on an intent at a time.
        if (intentId.isBlank() || !ActiveIntents.activeIntents.add(intentId)) {
            // Set.add returns false when the id is already claimed, so a concurrent run backs off
            // with retry instead of working alongside.
            return Result.retry()
        }
        try {
            return coroutineScope {
                // Both counters start at zero; only the onProgress callbacks write them, and
                // buildForeground reads them.
                val downloadedRef = AtomicLong()
                val totalRef = AtomicLong()
                // The foreground notification is built before any progress arrives, so it carries
                // the zero-total "preparing" text and an indeterminate bar.
                setForeground(buildForeground(ctx, session, downloadedRef, totalRef))
                startDownload(
                    ctx = ctx,
                    repo = repo,
                    intentId = intentId,
                    session = session,
                    needCiphertextOnly = needCiphertextOnly,
                    downloadedRef = downloadedRef,
                    totalRef = totalRef
                )
            }
        } finally {
            // Releasing in finally frees the claim after success, failure or cancellation, so the
            // next attempt can add the id again.
            ActiveIntents.release(intentId)
        }
    }

    internal suspend fun startDownload(
        ctx: Context,
        repo: DownloadRepository,
        intentId: String,
        session: DownloadSession,
        needCiphertextOnly: Boolean,
        downloadedRef: AtomicLong,
        totalRef: AtomicLong
    ): Result {
        // The node URL is loaded again on every run, so a changed node setting applies to the next
        // attempt.
        val client = ClientRegistry.clientFor(NodeSettings.loadNodeUrl(ctx))
        // The ciphertext-only path skips fetching the intent JSON.
        if (needCiphertextOnly) {
            return resumeDownload(client, ctx, repo, intentId, session, downloadedRef, totalRef)
        }
        val json = try {
            withContext(Dispatchers.IO) { client.getIntent(intentId) }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown before the general catch, so a stopped worker is never
            // reported as a download failure.
            throw ce
        } catch (e: Exception) {
            TransferNotifier.notifyDownloadFailed(ctx, session.fileName, e.message ?: localizeText("下载失败"))
            return if (shouldRetry(e)) Result.retry() else Result.failure()
        }
        // The encryption block in the fetched JSON decides the path. The plain path receives the
        // same JSON through loadIntent rather than fetching it again.
        return if (RpcJson.hasEncryptionBlock(json)) {
            resumeDownload(client, ctx, repo, intentId, session, downloadedRef, totalRef)
        } else {
            downloadPlain(client, ctx, repo, intentId, session, json, downloadedRef, totalRef)
        }
    }

    private suspend fun resumeDownload(
        client: ChainClient,
        ctx: Context,
        repo: DownloadRepository,
        intentId: String,
        session: DownloadSession,
        downloadedRef: AtomicLong,
        totalRef: AtomicLong
    ): Result {
        // The retriever gets a lambda that resolves the contract for this intent and the client's
        // HTTP GET as its fetch function.
        val retriever = NodeRetriever(intentId, FileRequest(client, intentId, null), RetrievalUrlClient(client))
        return try {
            // needCiphertextOnly is always true here, whichever caller chose this path, and the
            // resulting file goes to the encrypted-download notification.
            val result = runUploadRequest(
                ciphertextRepo = repo,
                retriever = retriever,
                intentId = intentId,
                fileName = session.fileName,
                fileSize = session.fileSize,
                fileRoot = session.fileRoot,
                needCiphertextOnly = true,
                cacheDir = ctx.cacheDir,
                onProgress = { downloaded, total ->
                    downloadedRef.set(downloaded)
                    totalRef.set(total)
                }
            )
            TransferNotifier.notifyEncryptedDownloadComplete(ctx, result.fileName)
            Result.success()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            TransferNotifier.notifyDownloadFailed(ctx, session.fileName, e.message ?: localizeText("下载失败"))
            if (shouldRetry(e)) Result.retry() else Result.failure()
        }
    }

    private suspend fun downloadPlain(
        client: ChainClient,
        ctx: Context,
        repo: DownloadRepository,
        intentId: String,
        session: DownloadSession,
        json: kotlinx.serialization.json.JsonObject,
        downloadedRef: AtomicLong,
        totalRef: AtomicLong
    ): Result {
        val retriever = NodeRetriever(intentId, FileRequest(client, intentId, null), RetrievalUrlClient(client))
        return try {
            val result = runUploadRequest(
                ciphertextRepo = repo,
                retriever = retriever,
                intentId = intentId,
                fileName = session.fileName,
                fileSize = session.fileSize,
                fileRoot = session.fileRoot,
                needCiphertextOnly = false,
                cacheDir = ctx.cacheDir,
                onProgress = { downloaded, total ->
                    downloadedRef.set(downloaded)
                    totalRef.set(total)
                },
                loadIntent = { json }
            )
            // The saved name, uri and directory come from saveDownload, not from the session.
            // History stores the session's declared fileSize.
            val saved = WalletUiHelpers.saveDownload(ctx, result.file, result.fileName)
            DownloadHistory.record(ctx, intentId, saved.name, session.fileSize, saved.uri)
            TransferNotifier.notifyDownloadCompleted(ctx, saved.name, saved.uri, saved.inAppDirectory)
            Result.success()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            TransferNotifier.notifyDownloadFailed(ctx, session.fileName, e.message ?: localizeText("下载失败"))
            if (shouldRetry(e)) Result.retry() else Result.failure()
        }
    }

    internal fun buildForeground(
        ctx: Context,
        session: DownloadSession,
        downloadedRef: AtomicLong,
        totalRef: AtomicLong
    ): ForegroundInfo {
        val fileName = session.fileName
        val downloaded = downloadedRef.get()
        val total = totalRef.get()
        TransferNotifier.ensureInitialized(ctx)
        TransferNotifier.ensureChannel(ctx)
        // Worked example: downloaded 3000 of total 12000 gives 3000*100/12000 = 25. coerceIn caps
        // downloaded at total, so the value never exceeds 100. A total of 0 gives 0.
        val progress = if (total > 0) (downloaded.coerceIn(0L, total) * 100L / total).toInt() else 0
        val progressText = if (total > 0) {
            formatText(
                "{0} / {1}（{2}%）",
                formatSize(downloaded),
                formatSize(total),
                "$progress"
            )
        } else {
            localizeText("准备下载")
        }
        val builder = NotificationCompat.Builder(ctx, DOWNLOAD_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_download)
            .setContentTitle(formatText("正在下载 {0}", fileName))
            .setContentText(progressText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(progressText))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setContentIntent(
                PendingIntent.getActivity(
                    ctx,
                    DOWNLOAD_NOTIFICATION_ID,
                    Intent(ctx, MainActivity::class.java).apply {
                        // NEW_TASK is needed to start an activity from a non-activity context.
                        // CLEAR_TOP reuses an existing MainActivity on the back stack.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("upload_route", "data")
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setProgress(100, progress, total <= 0L)
        // From Android Q on, the foreground info declares the data-sync service type; earlier
        // versions use the two-argument constructor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                DOWNLOAD_NOTIFICATION_ID,
                builder.build(),
                android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(DOWNLOAD_NOTIFICATION_ID, builder.build())
        }
    }

    private companion object {
        const val DOWNLOAD_NOTIFICATION_ID = 21841
        const val DOWNLOAD_CHANNEL_ID = "downloads"
    }
}
