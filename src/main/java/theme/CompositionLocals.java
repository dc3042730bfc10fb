package theme;

import androidx.compose.runtime.SnapshotStateKt;

/** The app's composition locals: whether content sits in a bottom sheet or in a menu (both false outside). */
public final class CompositionLocals {
    public static final T.A_2 LocalInBottomSheet = new T.A_2(() -> Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public static final T.A_2 localInMenu = new T.A_2(() -> Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    private CompositionLocals() {
    }
}
