// Stand-in for androidx.work.impl.StartStopToken under the callers' name: the token of one start of a work spec generation.
package app.work;

import androidx.work.impl.model.WorkGenerationalId;

public final class WorkToken {
    public final WorkGenerationalId id;

    public WorkToken(WorkGenerationalId id) {
        this.id = id;
    }
}
