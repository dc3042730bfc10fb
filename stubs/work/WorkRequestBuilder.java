// Stands in for androidx.work.OneTimeWorkRequest.Builder under the callers' name.
package work;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import java.util.concurrent.TimeUnit;

public class WorkRequestBuilder extends OneTimeWorkRequest.Builder {
    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }

    // The callers pass only the unit: no initial delay.
    public WorkRequestBuilder setInitialDelay(TimeUnit unit) {
        setInitialDelay(0L, unit);
        return this;
    }
}
