// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList under the name snapshots.StateList (one name of the state list; see snapshot.ObservableList).
package snapshots;

public interface StateList extends java.util.List<Object> {
    /** The list's current record: its items as they are at this read. */
    default Record readable() {
        return new Record(java.util.Collections.unmodifiableList(new java.util.ArrayList<>(this)));
    }

    final class Record {
        public final java.util.List<Object> items;

        Record(java.util.List<Object> items) {
            this.items = items;
        }
    }
}
