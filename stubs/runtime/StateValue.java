// Stands in for androidx.compose.runtime.State under the name runtime.StateValue (one link of the state chain; see T.Y_2).
package runtime;

public interface StateValue<V> extends runtime.State<V> {
}
