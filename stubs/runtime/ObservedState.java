// Stands in for androidx.compose.runtime.State under the name runtime.ObservedState (one link of the state chain; see T.Y_2).
package runtime;

public interface ObservedState<V> extends runtime.ComputedState<V> {
}
