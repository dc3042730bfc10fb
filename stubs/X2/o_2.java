// Stand-in for Haze's HazeState (X2.o_2): blur only draws, so it keeps whether blur is on and the (empty) areas, and draws nothing.
package X2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

public final class o_2 implements modifier.UpdateTarget {
    /** Whether blur is on; the screen sets it each composition. */
    public final MutableState<Boolean> b;
    /** The recorded content behind the haze; never recorded here. */
    public layers.LayerRecord contentLayer;
    /** The haze areas drawn into the content layer. */
    public final List nodes = new ArrayList();
    /** Position on screen as packed float offset bits. */
    public long position;
    public Object key;

    public o_2(boolean blurEnabled) {
        this.b = SnapshotStateKt.mutableStateOf(blurEnabled, SnapshotStateKt.structuralEqualityPolicy());
    }

    public boolean getBlurEnabled() {
        return b.getValue();
    }
}
