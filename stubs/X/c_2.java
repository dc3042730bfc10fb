// Stands in for the runtime's PersistentList (the list a SnapshotStateList record holds) under its short name.
package X;

/** An unchanging copy of a state list's contents at one read. */
public interface c_2<E> extends java.util.List<E> {
}
