package support;

import androidx.compose.runtime.Composer;

/** The token list's loading placeholder and its scroll; scrolling only lays out. */
public final class BoxContent {
    private BoxContent() {}

    public static void loadingPlaceholder(int rows, Object size, boolean compact, boolean dark, Composer composer, int changed, int defaults) {
        uistub.Ui.leaf(composer, "Progress", null, null);
    }

    /** Nothing scrolls without layout, so there is no scroll position to keep. */
    public static Object rememberScroll(Composer composer) {
        return null;
    }

    public static f0.r_2 scrollable(Object modifier, Object state) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }
}
