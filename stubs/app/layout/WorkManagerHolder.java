// Stands in for androidx.work.impl.WorkManagerImpl.getInstance under the callers' name.
package app.layout;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;

public final class WorkManagerHolder {
    private WorkManagerHolder() {
    }

    public static WorkManagerImpl getInstance(Context context) {
        return WorkManagerImpl.getInstance(context);
    }
}
