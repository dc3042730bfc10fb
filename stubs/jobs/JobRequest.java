// Stand-in for androidx.work.WorkRequest under the name the shrunk enqueue checks read it by (spec is its WorkSpec; WorkRequest is the same type).
package jobs;

public abstract class JobRequest {
    public final androidx.work.impl.model.WorkSpec spec;

    protected JobRequest(androidx.work.impl.model.WorkSpec spec) {
        this.spec = spec;
    }
}
