// Stands in for androidx.compose.runtime.snapshots.StateListIterator (a state list's list iterator) under its short name (see snapshot.ObservableList).
package E0;

public interface r_2<T> extends java.util.ListIterator<T> {
}
