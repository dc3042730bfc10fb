package theme;

import androidx.compose.runtime.MutableState;

/** The screens' way to the palette on screen, under the names they call it by. */
public final class AppColors {
    public static final MutableState<Palette> paletteState = PaletteState.current;

    private AppColors() {
    }

    public static Palette current() {
        return PaletteState.getCurrent();
    }

    public static Palette palette() {
        return PaletteState.getCurrent();
    }

    public static Palette colors() {
        return PaletteState.getCurrent();
    }

    public static Palette scheme() {
        return PaletteState.getCurrent();
    }
}
