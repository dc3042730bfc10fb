// Stand-in for androidx.work.WorkManager: the app's handle on background work.
package androidx.work;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;
import java.util.List;
import java.util.UUID;

/**
 * Calls return directly, unlike the library's ListenableFuture and Operation results.
 */
public abstract class WorkManager {
    public static WorkManager getInstance(Context context) {
        return WorkManagerImpl.getInstance(context);
    }

    public abstract void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request);

    public abstract void enqueue(OneTimeWorkRequest request);

    public abstract void cancelUniqueWork(String uniqueWorkName);

    public abstract void cancelWorkById(UUID id);

    public abstract List<WorkInfo> getWorkInfosForUniqueWork(String uniqueWorkName);

    public abstract WorkInfo getWorkInfoById(UUID id);
}
