package theme;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Holds the palette on screen as snapshot state, so a theme change recomposes the screens that read colours. */
public final class PaletteState {
    public static final MutableState<Palette> current = SnapshotStateKt.mutableStateOf(Palettes.light, SnapshotStateKt.structuralEqualityPolicy());

    private PaletteState() {
    }

    public static Palette getCurrent() {
        return current.getValue();
    }

    /** Shows the dark or the light palette; an unchanged palette writes nothing. */
    public static void apply(boolean dark) {
        Palette palette = dark ? Palettes.dark : Palettes.light;
        if (current.getValue() != palette) {
            current.setValue(palette);
        }
    }
}
