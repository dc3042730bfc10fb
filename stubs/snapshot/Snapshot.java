// Stand-in for the Compose runtime's current-snapshot handle (snapshot.Snapshot): wraps the runtime's current snapshot; its read observer stays with the runtime.
package snapshot;

import kotlin.jvm.functions.Function1;

public final class Snapshot {
    public final androidx.compose.runtime.snapshots.Snapshot real;

    Snapshot(androidx.compose.runtime.snapshots.Snapshot real) {
        this.real = real;
    }

    /** The observer reads report to; the runtime keeps it internal, so none is handed out here. */
    public Function1 readObserver() {
        return null;
    }
}
