// Stands in for androidx.compose.runtime.snapshots.StateListIterator (a state list's list iterator) under the name app.node.StateListIterator.
package app.node;

public interface StateListIterator<T> extends node.StateListIterator<T> {
}
