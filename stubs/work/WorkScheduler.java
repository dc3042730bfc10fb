// Stands in for androidx.work.WorkManager.getInstance under the callers' name.
package work;

import android.content.Context;
import androidx.work.WorkManager;

public final class WorkScheduler {
    private WorkScheduler() {
    }

    public static WorkManager getInstance(Context context) {
        return WorkManager.getInstance(context);
    }
}
