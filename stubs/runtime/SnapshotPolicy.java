// Stands in for androidx.compose.runtime's structuralEqualityPolicy() under the name the files use.
package runtime;

public final class SnapshotPolicy {
    public static final T.T_2 structural = T.T_2.f;

    private SnapshotPolicy() {
    }
}
