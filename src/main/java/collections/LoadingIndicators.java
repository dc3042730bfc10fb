/*
 * Loading ignores rows, compact and every flag argument, and emits one Progress leaf with the
 * given modifier through uistub.Ui.
 */
package collections;

import androidx.compose.runtime.Composer;

/** The loading indicator of list screens. */
public final class LoadingIndicators {
    private LoadingIndicators() {}

    public static void Loading(int rows, int changed0, Object modifier, boolean compact, Composer composer, int changed, int defaults) {
        uistub.Ui.leaf(composer, "Progress", null, modifier);
    }
}
