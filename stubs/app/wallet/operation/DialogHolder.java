// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the name app.wallet.operation.DialogHolder (one name of the state list; see snapshot.ObservableList).
package app.wallet.operation;

public interface DialogHolder extends java.util.List<Object> {
}
