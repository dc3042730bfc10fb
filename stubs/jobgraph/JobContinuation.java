// Stand-in for androidx.work.impl.WorkContinuationImpl under its readable name (i2.o_2 is the same type): the requests enqueued together.
package jobgraph;

import java.util.List;

public class JobContinuation {
    public final List<? extends jobs.JobRequest> requests;

    public JobContinuation(List<? extends jobs.JobRequest> requests) {
        this.requests = requests;
    }
}
