// Stands in for androidx.compose.runtime.snapshots.StateListIterator (a state list's list iterator) under the name node.StateListIterator.
package node;

public interface StateListIterator<T> extends E0.r_2<T> {
}
