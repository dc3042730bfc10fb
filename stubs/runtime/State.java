// Stands in for androidx.compose.runtime.State under the name runtime.State (one link of the state chain; see T.Y_2).
package runtime;

public interface State<V> extends androidx.compose.runtime.State<V> {
}
