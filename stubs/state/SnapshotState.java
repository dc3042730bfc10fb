// Stands in for androidx.compose.runtime.MutableState under the name state.SnapshotState (one link of the state chain; see T.Y_2).
package state;

public interface SnapshotState<V> extends runtime.SnapshotState<V> {
}
