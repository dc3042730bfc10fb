// Stands in for androidx.compose.runtime.State under the name runtime.ValueState (one link of the state chain; see T.Y_2).
package runtime;

public interface ValueState<V> extends runtime.ObservedState<V> {
}
