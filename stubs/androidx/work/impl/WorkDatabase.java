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
    private final PreferenceDao preferenceDao = new PreferenceDao();
    final Map<String, Long> preferences = new LinkedHashMap<>();
    // Transactions of the shrunk callers (c begin, o success, k end): one thread at a time, reentrant.
    private final java.util.concurrent.locks.ReentrantLock transactionLock = new java.util.concurrent.locks.ReentrantLock();
    private q2.q_2 workSpecDaoImpl;

    /** beginTransaction. */
    public void c() {
        transactionLock.lock();
    }

    /** setTransactionSuccessful: the in-memory records are already written. */
    public void o() {
    }

    /** endTransaction. */
    public void k() {
        transactionLock.unlock();
    }

    /** assertNotSuspendingTransaction: nothing suspends here. */
    public void b() {
    }

    /**
     * query(query, signal): the records are not SQL tables, so this answers the one query the callers make,
     * the count of unfinished work with content URI triggers.
     */
    public synchronized android.database.Cursor m(sqlite.PooledQuery query, android.os.CancellationSignal signal) {
        if (!query.sql.startsWith("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0")) {
            throw new UnsupportedOperationException("not kept in memory: " + query.sql);
        }
        int count = 0;
        for (WorkSpec spec : specs.values()) {
            if (!spec.constraints.uriTriggers.isEmpty() && !spec.state.isFinished()) {
                count++;
            }
        }
        android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"COUNT(*)"});
        cursor.addRow(new Object[]{count});
        return cursor;
    }

    /** The work-spec DAO as the shrunk callers see it. */
    public synchronized q2.q_2 t() {
        if (workSpecDaoImpl == null) {
            workSpecDaoImpl = new q2.q_2(this);
        }
        return workSpecDaoImpl;
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public DependencyDao dependencyDao() {
        return dependencyDao;
    }

    /** preferenceDao under the shrunk callers' name. */
    public PreferenceDao l() {
        return preferenceDao;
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

    public final class PreferenceDao {
        /** getLongValue: null when the key was never stored. */
        public Long e(String key) {
            synchronized (WorkDatabase.this) {
                return preferences.get(key);
            }
        }

        /** insertPreference: stores or replaces the key's value. */
        public void h(app.util.AlarmIdEntry preference) {
            synchronized (WorkDatabase.this) {
                preferences.put(preference.key, preference.value);
            }
        }
    }
}
