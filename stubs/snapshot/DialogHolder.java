// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the name snapshot.DialogHolder (one name of the state list; see snapshot.ObservableList).
package snapshot;

public interface DialogHolder extends java.util.List<Object> {
}
