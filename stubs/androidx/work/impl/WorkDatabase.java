// Stand-in for androidx.work.impl.WorkDatabase: WorkManager's records, kept in memory for the process.
package androidx.work.impl;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WorkDatabase {
    final Map<String, WorkSpec> specs = new LinkedHashMap<>();
    // Unique work name -> the ids enqueued under it, oldest first.
    final Map<String, List<String>> names = new LinkedHashMap<>();
    // Prerequisite id -> ids that wait for it.
    final Map<String, List<String>> dependents = new LinkedHashMap<>();
    private final WorkSpecDao workSpecDao = new WorkSpecDao();
    private final DependencyDao dependencyDao = new DependencyDao();

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public DependencyDao dependencyDao() {
        return dependencyDao;
    }

    public final class WorkSpecDao {
        public WorkSpec getWorkSpec(String id) {
            synchronized (WorkDatabase.this) {
                return specs.get(id);
            }
        }

        public WorkInfo.State getState(String id) {
            synchronized (WorkDatabase.this) {
                WorkSpec spec = specs.get(id);
                return spec == null ? null : spec.state;
            }
        }

        public void setCancelledState(String id) {
            synchronized (WorkDatabase.this) {
                WorkSpec spec = specs.get(id);
                if (spec != null) {
                    spec.state = WorkInfo.State.CANCELLED;
                }
            }
        }
    }

    public final class DependencyDao {
        public List<String> getDependentWorkIds(String id) {
            synchronized (WorkDatabase.this) {
                List<String> ids = dependents.get(id);
                return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
            }
        }
    }
}
