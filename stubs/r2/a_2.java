// Stand-in for androidx.work.impl.utils.EnqueueRunnable: a is its log tag; a(continuation) hands the continuation's requests (parents first) to the engine and tells whether schedulers must be woken.
package r2;

import androidx.work.OneTimeWorkRequest;

public final class a_2 {
    public static final String a = "WM-EnqueueRunnable";

    private a_2() {
    }

    public static boolean a(i2.o_2 continuation) {
        for (i2.o_2 parent : continuation.g) {
            a(parent);
        }
        for (jobs.JobRequest request : continuation.requests) {
            if (continuation.b.impl.workDatabase.workSpecDao().getWorkSpec(request.spec.id) == null) {
                continuation.b.impl.enqueue((OneTimeWorkRequest) request);
            }
        }
        // The in-process engine starts what it enqueues itself.
        return false;
    }
}
