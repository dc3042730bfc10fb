package widgets;

import androidx.compose.runtime.Composer;

/** Loading placeholders and the inset padding of the wallet sheets; insets are zero here, as nothing is laid out. */
public final class Placeholders {
    private Placeholders() {}

    /** The safe-drawing insets (system bars, cutout): none without a window to draw in. */
    public static Object safeDrawing(Composer composer) {
        return null;
    }

    public static f0.r_2 windowInsetsPadding(Object modifier, Object insets) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }

    /** A shimmering block shown while loading: a progress node. */
    public static void shimmer(Object modifier, float width, long color, float radius, boolean dark, Composer composer, int changed, int defaults) {
        uistub.Ui.leaf(composer, "Progress", null, modifier);
    }

    /** Skeleton rows of a list still loading: one progress node for the list. */
    public static void skeletonList(int rows, int changed0, Object modifier, boolean compact, Composer composer, int changed, int defaults) {
        uistub.Ui.leaf(composer, "Progress", null, modifier);
    }
}
