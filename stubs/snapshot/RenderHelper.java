// Stands in for androidx.compose.runtime.snapshots.Snapshot.Companion's steps of withoutReadObservation under the name snapshot.RenderHelper.
package snapshot;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class RenderHelper {
    private RenderHelper() {
    }

    /** The thread's current snapshot, or null outside one. */
    public static RenderState current() {
        return RenderState.of(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    /** Makes a snapshot current whose reads are not observed. */
    public static RenderState makeCurrentNonObservable(RenderState previous) {
        return RenderState.of(Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.real));
    }

    /** Ends makeCurrentNonObservable: the previous snapshot and its read observer come back. */
    public static void restoreNonObservable(RenderState previous, RenderState nonObservable, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.real, nonObservable.real, observer);
    }
}
