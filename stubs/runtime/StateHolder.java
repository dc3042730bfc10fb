// Stands in for androidx.compose.runtime.State under the name runtime.StateHolder (one link of the state chain; see T.Y_2).
package runtime;

public interface StateHolder<V> extends composeruntime.ReadableState<V> {
}
