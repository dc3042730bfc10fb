// Stands in for androidx.compose.runtime.MutableState under the name app.wallet.operation.MutableState (one link of the state chain; see T.Y_2).
package app.wallet.operation;

public interface MutableState<V> extends state.SnapshotState<V> {
}
