// Stand-in for androidx.work.impl.WorkContinuationImpl under its short name: b the WorkManager, f the requests' ids, g the continuations it waits on.
package i2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class o_2 extends jobgraph.JobContinuation {
    public final r_2 b;
    public final List<String> f = new ArrayList<>();
    public final List<o_2> g;

    public o_2(r_2 workManager, List<? extends jobs.JobRequest> requests, List<o_2> parents) {
        super(requests);
        this.b = workManager;
        this.g = parents == null ? new ArrayList<>() : parents;
        for (jobs.JobRequest request : requests) {
            f.add(request.spec.id);
        }
    }

    /** prerequisitesFor: the ids of every continuation this one waits on, all the way up. */
    public static HashSet<String> h0(o_2 continuation) {
        HashSet<String> ids = new HashSet<>();
        for (o_2 parent : continuation.g) {
            ids.addAll(parent.f);
            ids.addAll(h0(parent));
        }
        return ids;
    }

    @Override
    public String toString() {
        return "WorkContinuationImpl" + f;
    }
}
