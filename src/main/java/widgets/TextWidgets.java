package widgets;

import androidx.compose.runtime.Composer;

/** The app's text block: the library Text with the app's style. */
public final class TextWidgets {
    private TextWidgets() {}

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        P.p1_2.b(text, modifier, null, color, null, null, null, 0L, null, null, 0L, 0, softWrap, maxLines, minLines, null, style, composer, 0, 0, 131070);
    }
}
