// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the name snapshots.StateList (one name of the state list; see snapshot.ObservableList).
package snapshots;

public interface StateList extends java.util.List<Object> {
}
