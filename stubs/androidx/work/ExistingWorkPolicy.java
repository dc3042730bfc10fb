// Stand-in for androidx.work.ExistingWorkPolicy: what enqueueing under a unique name does to unfinished work of that name.
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
