// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl (what mutableStateOf makes) under its short name.
package T;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The one mutable state object of the Java code: a real snapshot state (reads and writes are observed by the
 * runtime), and an instance of every mutable-state and state name the files use.
 */
public class Y_2<V> extends SnapshotMutableStateImpl<V> implements app.wallet.operation.MutableState2<V>, D_2<V> {
    public Y_2(V value, SnapshotMutationPolicy<V> policy) {
        super(value, policy == null ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }

    public Y_2(V value) {
        this(value, null);
    }
}
