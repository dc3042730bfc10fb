// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the name app.state.DialogHolder (one name of the state list; see snapshot.ObservableList).
package app.state;

public interface DialogHolder extends java.util.List<Object> {
}
