// Stands in for kotlinx.coroutines.flow.StateFlowKt under its shortened name; hands on to the real one.
package Y3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class J_2 {
    private J_2() {
    }

    /** MutableStateFlow(value) */
    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
