// Stands in for androidx.compose.runtime.State under the name runtime.ReadableState (one link of the state chain; see T.Y_2).
package runtime;

public interface ReadableState<V> extends runtime.BooleanState<V> {
}
