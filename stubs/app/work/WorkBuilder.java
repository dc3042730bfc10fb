// Stands in for androidx.work.OneTimeWorkRequest.Builder under the callers' name.
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import java.util.concurrent.TimeUnit;

public class WorkBuilder extends OneTimeWorkRequest.Builder {
    public WorkBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }

    // The callers pass only the unit: no initial delay.
    public WorkBuilder setTimeUnit(TimeUnit unit) {
        setInitialDelay(0L, unit);
        return this;
    }
}
