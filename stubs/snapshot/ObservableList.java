// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (final in the runtime) under the names the files use.
package snapshot;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A state list: every call is handed on to a real SnapshotStateList, so reads are observed and writes recompose.
 * d0.r_2 (the short name) extends it; the other names are interfaces it implements. The files hold it without a
 * type argument, so its items are Objects.
 */
public class ObservableList implements List<Object>, java.util.RandomAccess, snapshots.StateList, DialogHolder,
        app.state.DialogHolder, app.wallet.operation.DialogHolder {
    public final SnapshotStateList<Object> real = new SnapshotStateList<>();

    /** The list's current record: its contents at this read. */
    public static final class Record<T> {
        public final X.c_2<T> c;

        Record(X.c_2<T> c) {
            this.c = c;
        }
    }

    private static final class Copy<T> extends java.util.AbstractList<T> implements X.c_2<T>, java.util.RandomAccess {
        private final Object[] items;

        Copy(List<T> from) {
            items = from.toArray();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get(int index) {
            return (T) items[index];
        }

        @Override
        public int size() {
            return items.length;
        }
    }

    /** The readable record (getReadable()): the contents as one unchanging list. */
    public Record<Object> g() {
        return new Record<>(new Copy<>(real.toList()));
    }

    @Override public int size() { return real.size(); }
    @Override public boolean isEmpty() { return real.isEmpty(); }
    @Override public boolean contains(Object o) { return real.contains(o); }
    @Override public Iterator<Object> iterator() { return listIterator(); }
    @Override public Object[] toArray() { return real.toArray(); }
    @Override public <A> A[] toArray(A[] a) { return real.toArray(a); }
    @Override public boolean add(Object t) { return real.add(t); }
    @Override public boolean remove(Object o) { return real.remove(o); }
    @Override public boolean containsAll(Collection<?> c) { return real.containsAll(c); }
    @Override public boolean addAll(Collection<? extends Object> c) { return real.addAll(c); }
    @Override public boolean addAll(int index, Collection<? extends Object> c) { return real.addAll(index, c); }
    @Override public boolean removeAll(Collection<?> c) { return real.removeAll(c); }
    @Override public boolean retainAll(Collection<?> c) { return real.retainAll(c); }
    @Override public void clear() { real.clear(); }
    @Override public Object get(int index) { return real.get(index); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public Object remove(int index) { return real.remove(index); }
    @Override public int indexOf(Object o) { return real.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return real.lastIndexOf(o); }
    @Override public ListIterator<Object> listIterator() { return listIterator(0); }
    @Override public ListIterator<Object> listIterator(int index) { return new Cursor<>(real.listIterator(index)); }
    @Override public List<Object> subList(int from, int to) { return real.subList(from, to); }
    @Override public boolean equals(Object o) { return o == this; }
    @Override public int hashCode() { return System.identityHashCode(this); }
    @Override public String toString() { return real.toString(); }

    /** The list iterator under the names the files cast it to. */
    private static final class Cursor<T> implements app.node.StateListIterator<T> {
        private final ListIterator<T> real;

        Cursor(ListIterator<T> real) {
            this.real = real;
        }

        @Override public boolean hasNext() { return real.hasNext(); }
        @Override public T next() { return real.next(); }
        @Override public boolean hasPrevious() { return real.hasPrevious(); }
        @Override public T previous() { return real.previous(); }
        @Override public int nextIndex() { return real.nextIndex(); }
        @Override public int previousIndex() { return real.previousIndex(); }
        @Override public void remove() { real.remove(); }
        @Override public void set(T t) { real.set(t); }
        @Override public void add(T t) { real.add(t); }
    }
}
