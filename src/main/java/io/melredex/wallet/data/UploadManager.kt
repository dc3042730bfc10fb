package io.melredex.wallet.data

import S1.k_2
import android.content.Context
import i2.r_2
import i2.t_2
import io.melredex.wallet.worker.UploadDrainWorker
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import q2.o_2
import app.upload.UploadManager as ContextService
import app.support.AppSupport
import app.upload2.ClearWalletDataJob
import app.upload2.DealManager
import app.upload2.CollectionClient.Companion.scheduleUploadDeadline
import app.upload2.UploadCoordinator
import app.upload2.UploadRescueOutcome
import app.upload2.UploadSessionManager

object UploadManager {

    private const val DRAIN_WORK_NAME = "upload-drain-v2"

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or the other jobs in it.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Volatile so the unlocked read in getDatabase sees an instance published inside the lock.
     */
    @Volatile
    var database: UploadManager2? = null
        private set

    internal val drainStarted = AtomicBoolean(false)
    internal val drainRequested = AtomicBoolean(false)

    @JvmStatic fun startDrain(context: Context) {
        val appCtx = context.applicationContext
        // Set before the start check, so a call that finds the drain already running still marks
        // it as requested.
        drainRequested.set(true)
        // Only the first caller launches the job; later calls return without starting another.
        if (!drainStarted.compareAndSet(false, true)) {
            return
        }
        scope.launch(block = ClearWalletDataJob(appCtx))
    }

    @JvmStatic fun scheduleUpload(context: Context, intentId: String) {
        val appCtx = context.applicationContext
        val session = UploadSessionStore.findByIntentId(appCtx, intentId) ?: return
        // Sessions in a final status are left untouched and get no drain.
        if (session.status in UploadSession.finalStatuses) {
            return
        }
        UploadSessionStore.updateSession(
            appCtx,
            session.master,
            intentId,
        ) { stored ->
            UploadSession.`copy$default`(stored as UploadSession, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "waiting_drain", false, null, 0L, null, 0, null, 0L, false, null, null, -65537, 31)
        }
            ?: return
        // Queue the drain worker as unique work and start the in-process drain.
        val drainCtx = appCtx.applicationContext
        val requestBuilder = k_2(UploadDrainWorker::class.java)
        (requestBuilder.c as o_2).j = t_2.n0()
        requestBuilder.g(TimeUnit.SECONDS)
        val workRequest = requestBuilder.a()
        // Enqueued under a fixed unique name, so repeated schedules share one drain work entry.
        r_2.R(drainCtx).t(DRAIN_WORK_NAME, 4, workRequest)
        startDrain(drainCtx)
    }

    @JvmStatic fun deleteStaleFiles(context: Context) {
        // Any failure here is swallowed so resuming drafts still goes ahead.
        runCatching {
            val dir = File(context.filesDir, "uploads")
            // listFiles gives null when the directory is missing, which counts as nothing to
            // delete.
            val files = dir.listFiles()?.filter(File::isFile)
            if (files.isNullOrEmpty()) {
                return
            }
            val localPaths = UploadSessionStore.getAllSessions(context)
                .map(UploadSession::localPath)
                .toSet()
            // 24 * 60 * 60 * 1000 = 86,400,000 ms; files newer than a day, or still named by a
            // session, are kept.
            val cutoff = System.currentTimeMillis() - 24L * 60L * 60L * 1000L
            files.filter { file -> file.absolutePath !in localPaths && file.lastModified() < cutoff }
                .forEach { file ->
                    file.delete()
                }
        }
    }

    suspend fun resumePendingDrafts(context: Context): Boolean {
        val timeMs = context.applicationContext
        deleteStaleFiles(timeMs)

        val sessions = UploadSessionStore.getAllSessions(timeMs)
        // Drafts stuck in "creating" are dropped when a session exists for them, else reset to "waiting".
        synchronized(UploadDraftStore.lock) {
            val drafts = UploadDraftStore.parseDrafts(
                timeMs.applicationContext.getSharedPreferences("pimu_upload_drafts", 0)
                    .getString("drafts", null)
            )
            if (drafts.any { draft -> draft.status == "creating" }) {
                val updatedDrafts = ArrayList<UploadDraft>(drafts.size)
                var changed = 0
                for (draft in drafts) {
                    if (draft.status != "creating") {
                        updatedDrafts.add(draft)
                        continue
                    }
                    val hasSession = DraftSessionMatcher.hasMatchingSession(draft, sessions)
                    changed++
                    if (!hasSession) {
                        updatedDrafts.add(
                            draft.copy(
                                sessionId = "",
                                phaseDone = 0,
                                phaseTotal = 0,
                                status = "waiting",
                                blocker = "",
                                attempt = 0,
                            )
                        )
                    }
                }
                if (changed > 0) {
                    timeMs.applicationContext.getSharedPreferences("pimu_upload_drafts", 0).edit()
                        .putString("drafts", UploadDraftStore.encodeDrafts(updatedDrafts)).apply()
                    // Bumped only after the new list is written.
                    UploadDraftStore.version.value = (UploadDraftStore.version.value as Long) + 1L
                }
            }
        }

        AppSupport.syncPendingSessions(timeMs)
        val activeSessions = UploadSessionStore.getAllSessions(timeMs).filter { session ->
            session.status in UploadSession.activeStatuses
        }
        for (session in activeSessions) {
            val deadline = session.deadlineUnix
            // A deadline of zero or less schedules no alarm.
            if (deadline > 0L) {
                scheduleUploadDeadline(timeMs, session.intentId, deadline)
            }
        }
        // True while any active session or waiting draft remains.
        return activeSessions.isNotEmpty() || UploadDraftStore.getAllDrafts(timeMs).any { draft ->
            draft.status == "waiting"
        }
    }

    suspend fun startSession(context: Context, intentId: String): UploadRescueOutcome {
        val appCtx    = context.applicationContext
        val txResult  = cancelUpload(getDatabase(appCtx), intentId)
        // Only a rescued session queues the drain worker and starts the in-process drain.
        if (txResult.rescued) {
            val drainCtx = appCtx.applicationContext
            val requestBuilder = k_2(UploadDrainWorker::class.java)
            (requestBuilder.c as o_2).j = t_2.n0()
            requestBuilder.g(TimeUnit.SECONDS)
            val workRequest = requestBuilder.a()
            r_2.R(drainCtx).t(DRAIN_WORK_NAME, 4, workRequest)
            startDrain(drainCtx)
        }
        return txResult
    }

    /**
     * Double-checked under the object lock, so only one instance is ever built and stored.
     */
    fun getDatabase(context: Context): UploadManager2 = database ?: synchronized(this) {
        database ?: run {
            val app               = context.applicationContext
            val collectionManager = ContextService(app, '\u0000')
            val dealManager       = DealManager(app)
            val registryBuilder   = ContextService(app, '\u0000')
            val settingsIndexer   = UploadCoordinator(app)
            val maybePlaceBid     = ContextService(app, '\u0000')
            val cancelUpload      = ContextService(app, '\u0000')
            val dispatchBitfield  = UploadSessionManager(app)
            val prepareUploadAttempt = ContextService(app, '\u0000')
            UploadManager2(collectionManager, dealManager, registryBuilder, settingsIndexer, maybePlaceBid, cancelUpload, dispatchBitfield, prepareUploadAttempt).also {
                database = it
            }
        }
    }

}
