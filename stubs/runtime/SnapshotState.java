// Stands in for androidx.compose.runtime.MutableState under the name runtime.SnapshotState (one link of the state chain; see T.Y_2).
package runtime;

public interface SnapshotState<V> extends runtime.MutableStateHolder<V> {
}
