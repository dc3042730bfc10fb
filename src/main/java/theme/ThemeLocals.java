package theme;

import androidx.compose.runtime.SnapshotStateKt;

/** Theme locals: the palette on screen and whether it is the dark one. */
public final class ThemeLocals {
    public static final T.A_2 LocalColors = new T.A_2(PaletteState::getCurrent, SnapshotStateKt.structuralEqualityPolicy());
    public static final T.A_2 LocalThemeFlag = new T.A_2(() -> PaletteState.getCurrent().dark, SnapshotStateKt.structuralEqualityPolicy());

    private ThemeLocals() {
    }
}
