// Stands in for androidx.work.ListenableWorker.Result.success() under the callers' name.
package app.ui;

import androidx.work.Data;
import androidx.work.ListenableWorker;

public class SuccessResult extends ListenableWorker.Result {
    public SuccessResult() {
        super(SUCCESS, Data.EMPTY);
    }
}
