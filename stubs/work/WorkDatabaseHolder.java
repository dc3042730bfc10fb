// Stand-in for androidx.work.impl.utils.IdGenerator under the callers' name: the database whose preferences hold the next ids.
package work;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
