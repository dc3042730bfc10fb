// Stands in for androidx.work.ListenableWorker.Result.retry() under the callers' name.
package app.ui;

import androidx.work.Data;
import androidx.work.ListenableWorker;

public class RetryResult extends ListenableWorker.Result {
    public RetryResult() {
        super(RETRY, Data.EMPTY);
    }
}
