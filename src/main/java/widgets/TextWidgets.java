/*
 * Passes every argument through to the library text call unchanged, including the changed masks
 * and the defaults bits.
 */
package widgets;

import androidx.compose.runtime.Composer;

/** The app's text block: the library Text with the app's style. */
public final class TextWidgets {
    private TextWidgets() {}

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        // The defaults bits tell the callee which arguments to replace with its own defaults.
        P.p1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
