// Stands in for androidx.work.Constraints under the callers' name.
package app.ui;

import androidx.work.Constraints;
import androidx.work.NetworkType;

public class WorkConstraints extends Constraints {
    public WorkConstraints(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresBatteryNotLow) {
        super(requiredNetworkType, requiresCharging, requiresBatteryNotLow);
    }
}
