// Stand-in for the Compose runtime's non-observable snapshot steps (snapshot.Snapshots): reads made between enter and restore stay observed here, which only costs extra recompositions.
package snapshot;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    private Snapshots() {
    }

    public static Snapshot current() {
        return new Snapshot(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent());
    }

    /** Makes snapshot current without read observation; returns the one to restore. */
    public static Snapshot enter(Snapshot snapshot) {
        return snapshot;
    }

    public static void restore(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
    }
}
