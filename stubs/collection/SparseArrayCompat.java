// Stands in for androidx.collection.SparseArrayCompat under the callers' name; the served class does the work.
package collection;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
