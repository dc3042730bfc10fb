// Stands in for androidx.compose.runtime.State under the name app.runtime.StateHolder (one link of the state chain; see T.Y_2).
package app.runtime;

public interface StateHolder<V> extends runtime.StateHolder<V> {
}
