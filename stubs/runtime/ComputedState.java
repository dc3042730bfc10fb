// Stands in for androidx.compose.runtime.State under the name runtime.ComputedState (one link of the state chain; see T.Y_2).
package runtime;

public interface ComputedState<V> extends runtime.StateValue<V> {
}
