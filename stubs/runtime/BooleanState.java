// Stands in for androidx.compose.runtime.State under the name runtime.BooleanState (one link of the state chain; see T.Y_2).
package runtime;

public interface BooleanState<V> extends runtime.ValueState<V> {
}
