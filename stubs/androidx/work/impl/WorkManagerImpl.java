// Stand-in for androidx.work.impl.WorkManagerImpl: keeps unique work names with their policy and runs each enqueued worker
// on a background thread once its delay is over and its constraints hold, retrying with its backoff.
package androidx.work.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WorkManagerImpl extends WorkManager {
    // How often unmet constraints are checked again.
    static final long CONSTRAINT_RECHECK_MILLIS = 1000L;
    private static WorkManagerImpl instance;

    public final Context context;
    /**
     * Work lives only in these in-memory maps, so it is gone when the process ends, whereas the
     * library keeps each request in a Room (SQLite) database and reschedules it after a restart.
     */
    public final WorkDatabase workDatabase = new WorkDatabase_Impl();
    public final Processor processor = new Processor();
    public final List<Scheduler> schedulers;
    /**
     * One thread runs one worker at a time, whereas the library's default executor is a pool of
     * several threads, so workers enqueued together can overlap there.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WorkManager-worker");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, ScheduledFuture<?>> pending = new HashMap<>();
    private final Map<String, Set<String>> tagsById = new HashMap<>();
    // Runs due now or under way; awaitIdle waits for these to reach zero.
    private int busy;

    protected WorkManagerImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.schedulers = Collections.singletonList(this::unschedule);
    }

    public static synchronized WorkManagerImpl getInstance(Context context) {
        // One WorkManager per application: a new application (a new process, or the next Robolectric test) starts empty.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new WorkManagerImpl(context);
        }
        return instance;
    }

    // The policy as an int is its ordinal plus one, as the decompiled callers pass it.
    public void enqueueUniqueWork(String uniqueWorkName, int policy, WorkRequest request) {
        enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.values()[policy - 1], (OneTimeWorkRequest) request);
    }

    /**
     * Returns nothing here, where the library's enqueue returns an Operation to track the enqueue.
     */
    @Override
    public void enqueue(OneTimeWorkRequest request) {
        synchronized (workDatabase) {
            insert(request, null);
        }
    }

    @Override
    public void enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        synchronized (workDatabase) {
            List<String> ids = workDatabase.names.computeIfAbsent(name, k -> new ArrayList<>());
            List<String> unfinished = new ArrayList<>();
            for (String id : ids) {
                if (!workDatabase.specs.get(id).state.isFinished()) {
                    unfinished.add(id);
                }
            }
            String prerequisite = null;
            if (!unfinished.isEmpty()) {
                switch (policy) {
                    case KEEP:
                        return;
                    case REPLACE:
                        for (String id : unfinished) {
                            cancelLocked(id);
                        }
                        ids.clear();
                        break;
                    default:
                        // APPEND and APPEND_OR_REPLACE: the new work waits for the last one of the name.
                        prerequisite = ids.get(ids.size() - 1);
                        break;
                }
            } else if (policy != ExistingWorkPolicy.APPEND) {
                ids.clear();
            }
            ids.add(request.workSpec.id);
            insert(request, prerequisite);
        }
    }

    private void insert(OneTimeWorkRequest request, String prerequisite) {
        WorkSpec spec = request.workSpec;
        workDatabase.specs.put(spec.id, spec);
        tagsById.put(spec.id, request.tags);
        if (prerequisite != null) {
            WorkSpec before = workDatabase.specs.get(prerequisite);
            if (!before.state.isFinished()) {
                spec.state = WorkInfo.State.BLOCKED;
                workDatabase.dependents.computeIfAbsent(prerequisite, k -> new ArrayList<>()).add(spec.id);
                return;
            }
        }
        schedule(spec, spec.initialDelay);
    }

    private void schedule(WorkSpec spec, long delayMillis) {
        spec.state = WorkInfo.State.ENQUEUED;
        boolean due = delayMillis <= 0;
        if (due) {
            busy++;
        }
        pending.put(spec.id, executor.schedule(() -> run(spec, due), Math.max(0, delayMillis), TimeUnit.MILLISECONDS));
    }

    private void run(WorkSpec spec, boolean counted) {
        try {
            synchronized (workDatabase) {
                pending.remove(spec.id);
                if (spec.state != WorkInfo.State.ENQUEUED) {
                    return;
                }
                if (!constraintsMet(spec)) {
                    schedule(spec, CONSTRAINT_RECHECK_MILLIS);
                    return;
                }
                spec.state = WorkInfo.State.RUNNING;
            }
            ListenableWorker.Result result;
            try {
                ListenableWorker worker = (ListenableWorker) Class.forName(spec.workerClassName)
                        .getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(UUID.fromString(spec.id), spec.input, tagsById.get(spec.id), spec.runAttemptCount));
                processor.running.put(spec.id, worker);
                try {
                    result = worker.startWorkBlocking();
                } finally {
                    processor.running.remove(spec.id);
                }
            } catch (Throwable t) {
                result = ListenableWorker.Result.failure();
            }
            finish(spec, result);
        } finally {
            if (counted) {
                synchronized (workDatabase) {
                    busy--;
                    workDatabase.notifyAll();
                }
            }
        }
    }

    private void finish(WorkSpec spec, ListenableWorker.Result result) {
        synchronized (workDatabase) {
            if (spec.state != WorkInfo.State.RUNNING) {
                return;
            }
            spec.output = result.outputData;
            if (result.kind == ListenableWorker.Result.RETRY) {
                spec.runAttemptCount++;
                schedule(spec, spec.backoffDelay());
                return;
            }
            spec.state = result.kind == ListenableWorker.Result.SUCCESS ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
            release(spec.id, spec.state);
        }
    }

    // Work waiting for a finished id runs when it succeeded, and ends the same way otherwise.
    private void release(String id, WorkInfo.State outcome) {
        List<String> waiting = workDatabase.dependents.remove(id);
        if (waiting == null) {
            return;
        }
        for (String next : waiting) {
            WorkSpec spec = workDatabase.specs.get(next);
            if (spec.state != WorkInfo.State.BLOCKED) {
                continue;
            }
            if (outcome == WorkInfo.State.SUCCEEDED) {
                schedule(spec, spec.initialDelay);
            } else {
                spec.state = outcome;
                release(next, outcome);
            }
        }
    }

    /**
     * Only the required network type is checked, and any connected network passes unless UNMETERED
     * is asked for, so METERED and NOT_ROAMING act like CONNECTED; the library also enforces those
     * two, and the charging, battery, storage and idle constraints.
     */
    private boolean constraintsMet(WorkSpec spec) {
        if (spec.constraints.requiredNetworkType == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return false;
        }
        return spec.constraints.requiredNetworkType != NetworkType.UNMETERED || !cm.isActiveNetworkMetered();
    }

    private void unschedule(String id) {
        synchronized (workDatabase) {
            ScheduledFuture<?> f = pending.remove(id);
            if (f != null && f.cancel(false) && f.getDelay(TimeUnit.MILLISECONDS) <= 0) {
                busy--;
                workDatabase.notifyAll();
            }
        }
    }

    private void cancelLocked(String id) {
        WorkSpec spec = workDatabase.specs.get(id);
        if (spec == null || spec.state.isFinished()) {
            return;
        }
        spec.state = WorkInfo.State.CANCELLED;
        unschedule(id);
        processor.stopAndCancelWork(id, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        release(id, WorkInfo.State.CANCELLED);
    }

    @Override
    public void cancelUniqueWork(String uniqueWorkName) {
        synchronized (workDatabase) {
            List<String> ids = workDatabase.names.get(uniqueWorkName);
            if (ids != null) {
                for (String id : new ArrayList<>(ids)) {
                    cancelLocked(id);
                }
            }
        }
    }

    @Override
    public void cancelWorkById(UUID id) {
        synchronized (workDatabase) {
            cancelLocked(id.toString());
        }
    }

    /**
     * Returns the list directly, where the library returns a ListenableFuture of it, as it also
     * does for getWorkInfoById.
     */
    @Override
    public List<WorkInfo> getWorkInfosForUniqueWork(String uniqueWorkName) {
        synchronized (workDatabase) {
            List<WorkInfo> infos = new ArrayList<>();
            List<String> ids = workDatabase.names.get(uniqueWorkName);
            if (ids != null) {
                for (String id : ids) {
                    infos.add(info(workDatabase.specs.get(id)));
                }
            }
            return infos;
        }
    }

    @Override
    public WorkInfo getWorkInfoById(UUID id) {
        synchronized (workDatabase) {
            WorkSpec spec = workDatabase.specs.get(id.toString());
            return spec == null ? null : info(spec);
        }
    }

    private WorkInfo info(WorkSpec spec) {
        return new WorkInfo(UUID.fromString(spec.id), spec.state, tagsById.get(spec.id), spec.output, spec.runAttemptCount);
    }

    // Runs work that waits on a delay or a backoff now, so a test need not wait for it.
    public void runDelayedNow() {
        synchronized (workDatabase) {
            for (WorkSpec spec : new ArrayList<>(workDatabase.specs.values())) {
                ScheduledFuture<?> f = pending.get(spec.id);
                if (spec.state == WorkInfo.State.ENQUEUED && f != null && f.getDelay(TimeUnit.MILLISECONDS) > 0 && f.cancel(false)) {
                    schedule(spec, 0);
                }
            }
        }
    }

    // Waits until no work is due or running (work waiting on a delay or a backoff does not count); false on timeout.
    public boolean awaitIdle(long timeout, TimeUnit unit) throws InterruptedException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (workDatabase) {
            while (busy > 0) {
                long left = TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime());
                if (left <= 0) {
                    return false;
                }
                workDatabase.wait(left);
            }
            return true;
        }
    }

    public Data getOutput(UUID id) {
        WorkInfo info = getWorkInfoById(id);
        return info == null ? null : info.outputData;
    }
}
