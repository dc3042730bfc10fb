// Stand-in for androidx.work.impl.Processor: the workers running now, which it can stop.
package androidx.work.impl;

import androidx.work.ListenableWorker;
import java.util.concurrent.ConcurrentHashMap;

public final class Processor {
    final ConcurrentHashMap<String, ListenableWorker> running = new ConcurrentHashMap<>();

    public boolean isEnqueued(String workSpecId) {
        return running.containsKey(workSpecId);
    }

    public boolean stopAndCancelWork(String workSpecId, int reason) {
        ListenableWorker worker = running.get(workSpecId);
        if (worker == null) {
            return false;
        }
        worker.stop(reason);
        return true;
    }
}
