// Stands in for the runtime's snapshot mutation policies (structural, referential, never-equal) under their short name.
package T;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** One policy object a kind; it hands each comparison on to the real policy. */
public final class T_2 implements runtime.SnapshotPolicy {
    /** referentialEqualityPolicy */
    public static final T_2 d = new T_2(SnapshotStateKt.referentialEqualityPolicy());
    /** neverEqualPolicy */
    public static final T_2 e = new T_2(SnapshotStateKt.neverEqualPolicy());
    /** structuralEqualityPolicy */
    public static final T_2 f = new T_2(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy<Object> real;

    private T_2(SnapshotMutationPolicy<Object> real) {
        this.real = real;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return real.merge(previous, current, applied);
    }
}
