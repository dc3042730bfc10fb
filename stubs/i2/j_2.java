// Stand-in for androidx.work.impl.Schedulers: b(configuration, database, schedulers) wakes the schedulers for eligible work.
package i2;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import java.util.List;

public final class j_2 {
    private j_2() {
    }

    public static void b(h2.a_2 configuration, WorkDatabase database, List<Scheduler> schedulers) {
        // The in-process engine (WorkManagerImpl) runs eligible work as soon as it is enqueued; there is nothing to wake.
    }
}
