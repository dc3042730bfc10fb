// Stands in for androidx.compose.runtime.SnapshotMutationPolicy under the name the files use (structuralEqualityPolicy()).
package runtime;

public interface SnapshotPolicy extends androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    T.T_2 structural = T.T_2.f;
}
