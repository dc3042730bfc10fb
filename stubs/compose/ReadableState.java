// Stands in for androidx.compose.runtime.State under the name compose.ReadableState (one link of the state chain; see T.Y_2).
package compose;

public interface ReadableState<V> extends runtime.ReadableState<V> {
}
