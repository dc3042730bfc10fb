// Stand-in for androidx.work.impl.model.WorkSpecDao_Impl under its short name: a is its database, m the reset-scheduled-state statement.
package q2;

import androidx.work.impl.WorkDatabase;

public final class q_2 {
    public final WorkDatabase a;
    public final WorkDatabase database;
    public final h_2 m = new h_2();

    public q_2(WorkDatabase database) {
        this.a = database;
        this.database = database;
    }

    /** getWorkSpec(id): null when there is none (or it was not built under the short name). */
    public o_2 l(String id) {
        androidx.work.impl.model.WorkSpec spec = a.workSpecDao().getWorkSpec(id);
        return spec instanceof o_2 ? (o_2) spec : null;
    }
}
