// Stand-in for androidx.work.impl.Scheduler: something that has work pending and can drop it.
package androidx.work.impl;

public interface Scheduler {
    void cancel(String workSpecId);
}
