// Stands in for androidx.work.impl.WorkManagerImpl under its short name: R gets it, t enqueues unique work (policy as ordinal + 1), Q cancels unique work.
package i2;

import android.content.Context;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import java.util.List;
import java.util.UUID;

public final class r_2 extends WorkManager {
    public final WorkManagerImpl impl;
    public final Context a;
    public final WorkDatabase c;
    public final List<Scheduler> e;
    // One configuration for the process, as WorkManager is initialized once.
    private static final h2.a_2 CONFIGURATION = new h2.a_2();
    public final h2.a_2 b = CONFIGURATION;

    private r_2(WorkManagerImpl impl) {
        this.impl = impl;
        this.a = impl.context;
        this.c = impl.workDatabase;
        this.e = impl.schedulers;
    }

    /**
     * R builds a new r_2 on each call, whereas WorkManagerImpl.getInstance hands back one shared
     * instance, so two results here are never the same object.
     */
    public static r_2 R(Context context) {
        return new r_2(WorkManagerImpl.getInstance(context));
    }

    public void t(String uniqueWorkName, int policy, WorkRequest request) {
        impl.enqueueUniqueWork(uniqueWorkName, policy, request);
    }

    public void Q(String uniqueWorkName) {
        impl.cancelUniqueWork(uniqueWorkName);
    }

    @Override
    public void enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        impl.enqueueUniqueWork(name, policy, request);
    }

    @Override
    public void enqueue(OneTimeWorkRequest request) {
        impl.enqueue(request);
    }

    @Override
    public void cancelUniqueWork(String uniqueWorkName) {
        impl.cancelUniqueWork(uniqueWorkName);
    }

    @Override
    public void cancelWorkById(UUID id) {
        impl.cancelWorkById(id);
    }

    @Override
    public List<WorkInfo> getWorkInfosForUniqueWork(String uniqueWorkName) {
        return impl.getWorkInfosForUniqueWork(uniqueWorkName);
    }

    @Override
    public WorkInfo getWorkInfoById(UUID id) {
        return impl.getWorkInfoById(id);
    }
}
