// Stand-in for WorkManager's default constraints (androidx.work.Constraints.NONE).
package workimpl;

import androidx.work.Constraints;

public final class WorkDefaults {
    private WorkDefaults() {
    }

    public static Constraints defaultConstraints() {
        return Constraints.NONE;
    }
}
