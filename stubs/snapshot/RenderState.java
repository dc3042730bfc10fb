// Stands in for androidx.compose.runtime.snapshots.Snapshot (a sealed class in the runtime) under the name snapshot.RenderState: holds the real snapshot.
package snapshot;

import kotlin.jvm.functions.Function1;

public final class RenderState {
    public final androidx.compose.runtime.snapshots.Snapshot real;

    RenderState(androidx.compose.runtime.snapshots.Snapshot real) {
        this.real = real;
    }

    static RenderState of(androidx.compose.runtime.snapshots.Snapshot real) {
        return real == null ? null : new RenderState(real);
    }

    public Function1 getReadObserver() {
        return real.getReadObserver();
    }
}
