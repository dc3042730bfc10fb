/*
 * Process-wide registry of transfer sessions: a state flow of DownloadTask entries, running jobs
 * keyed by intent id, start times and a set of excluded ids. startSession guards against duplicate
 * starts, seeds a zero-progress entry and launches a SyncJob. upsertSession merges entries by
 * intent id and re-sorts the list, and removeSession drops an entry. All of this state is static,
 * so every caller shares it.
 */
package app.upload2;

import app.navigation.ActionBlock;
import app.wallet.ui3.DownloadErrorHandler;
import app.wallet.ui3.JsonFileSaver;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class UploadSessionRegistry {
    public static final kotlinx.coroutines.flow.MutableStateFlow sessions = Y3.J_2.b(x3.t_2.a);
    /**
     * Read-only view of sessions for observers; in this code, every write goes through sessions.
     */
    public static final kotlinx.coroutines.flow.StateFlow sessionsStore = kotlinx.coroutines.flow.FlowKt.asStateFlow(UploadSessionRegistry.sessions);
    /**
     * Maps each intent id to the Job launched for it; isRunning reads this map.
     */
    public static final ConcurrentHashMap runningJobs = new ConcurrentHashMap<>();
    /**
     * Maps each intent id to the wall-clock milliseconds at which startSession accepted it.
     */
    public static final ConcurrentHashMap startedAt = new ConcurrentHashMap<>();
    /**
     * Intent ids that startSession refuses to start.
     */
    public static final ConcurrentHashMap.KeySetView excludedIds = ConcurrentHashMap.newKeySet();

    public static final void startSession(kotlinx.coroutines.CoroutineScope lifecycleScope, DownloadRepository store, ChunkSource fileDao, String intentId, String fileName, long ipfsSize, String fileRoot, boolean batchSigns, File downloadFolder, app.wallet.ui3.EncryptedFileSaver duration, JsonFileSaver gson, ActionBlock ioDispatcher, DownloadErrorHandler errorHandler) {
        K3.k_2.e(store, "store");
        K3.k_2.e(intentId, "intentId");
        K3.k_2.e(fileName, "fileName");
        K3.k_2.e(fileRoot, "fileRoot");
        // If a job is already active for the intent, the call returns early, so calling again
        // while it runs starts nothing.
        boolean running = isRunning(intentId);
        ConcurrentHashMap jobs = UploadSessionRegistry.runningJobs;
        if (running) {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobs.get(intentId);
            return;
        }
        if (excludedIds.contains(intentId)) {
            return;
        }
        ConcurrentHashMap.KeySetView active = ActiveIntents.activeIntents;
        // The z0 check runs first, so an id it rejects is never added. Otherwise the atomic add on
        // the concurrent set lets only one of two racing starts through.
        if (S3.o_2.z0(intentId) || !ActiveIntents.activeIntents.add(intentId)) {
            return;
        }
        UploadSessionRegistry.startedAt.put(intentId, System.currentTimeMillis());
        // The time holder starts at now, so an interval measured against it begins at launch
        // rather than at zero.
        kotlin.jvm.internal.Ref.LongRef lastProgressTime = new kotlin.jvm.internal.Ref.LongRef();
        lastProgressTime.element = System.currentTimeMillis();
        kotlin.jvm.internal.Ref.LongRef lastProgressBytes = new kotlin.jvm.internal.Ref.LongRef();
        kotlin.jvm.internal.Ref.LongRef speed = new kotlin.jvm.internal.Ref.LongRef();
        // Seeds a zero-byte entry so the session is visible before any progress is reported.
        upsertSession(new DownloadTask(intentId, fileName, 0L, ipfsSize, 0L, null, 480));
        // The job is stored under the intent id so that isRunning and later startSession calls can
        // find it.
        jobs.put(intentId,
                V3.B_2.x(lifecycleScope, null, null,
                new SyncJob(store, fileDao, intentId, fileName, ipfsSize, fileRoot, batchSigns, downloadFolder, gson, duration, ioDispatcher, errorHandler, lastProgressTime, lastProgressBytes, speed, null), 3));
    }

    public static final boolean isRunning(String intentId) {
        K3.k_2.e(intentId, "intentId");
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) UploadSessionRegistry.runningJobs.get(intentId);
        // Returns false both when no job was recorded and when the recorded job has completed or
        // been cancelled.
        return job != null && job.isActive();
    }

    // Merges the new entry with an existing one for the same intent, then stores the re-sorted list.
    public static final void upsertSession(DownloadTask newSession) {
        kotlinx.coroutines.flow.MutableStateFlow sessionsFlow = UploadSessionRegistry.sessions;
        Iterator iterator = ((Iterable) sessionsFlow.getValue()).iterator();
        String intentId = newSession.intentId;
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (K3.k_2.a(((DownloadTask) found).intentId, intentId)) {
                break;
            }
        }
        DownloadTask existing = (DownloadTask) found;
        if (existing != null) {
            LinkedHashSet transports = app.share.B_2.N(newSession.transports, (Iterable) existing.transports);
            LinkedHashSet endpoints = app.share.B_2.N(newSession.endpoints, (Iterable) existing.endpoints);
            long started = newSession.startedAtMillis;
            long existingStarted = existing.startedAtMillis;
            // Keeps the earliest positive start time: new 0 and existing 1500 give 1500, new 2000
            // and existing 1500 give 1500, and both 0 give 0.
            newSession = DownloadTask.copy$default(newSession, transports, endpoints, started > 0L && existingStarted > 0L ? Math.min(started, existingStarted) : started > 0L ? started : existingStarted, 63);
        }
        // Drops every entry with this intent id and adds the merged one, so afterwards the id
        // appears exactly once.
        Iterable current = (Iterable) sessionsFlow.getValue();
        ArrayList others = new ArrayList<>();
        for (Object item : current) {
            if (!K3.k_2.a(((DownloadTask) item).intentId, intentId)) {
                others.add(item);
            }
        }
        List sorted = x3.l_2.u0(x3.l_2.o0(newSession, others), new ItemComparator(2));
        sessionsFlow.setValue(sorted);
    }

    /**
     * Removes every entry with the id, while running jobs, start times and the active-intent set
     * are left unchanged.
     */
    public static final void removeSession(String intentId) {
        K3.k_2.e(intentId, "intentId");
        kotlinx.coroutines.flow.MutableStateFlow sessionsFlow = UploadSessionRegistry.sessions;
        Iterable current = (Iterable) sessionsFlow.getValue();
        ArrayList remaining = new ArrayList<>();
        for (Object item : current) {
            if (!K3.k_2.a(((DownloadTask) item).intentId, intentId)) {
                remaining.add(item);
            }
        }
        sessionsFlow.setValue(remaining);
    }
}
