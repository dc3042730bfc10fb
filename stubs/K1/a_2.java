// Stands in for androidx.lifecycle.viewmodel.compose's LocalViewModelStoreOwner under its short name: no owner unless provided.
package K1;

import androidx.compose.runtime.SnapshotStateKt;

public final class a_2 {
    public static final T.A_2 a = new T.A_2(() -> null, SnapshotStateKt.structuralEqualityPolicy());

    private a_2() {
    }
}
