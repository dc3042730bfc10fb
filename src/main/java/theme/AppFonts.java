package theme;

import androidx.compose.ui.text.font.FontFamily;

/** The app's text font families: the primary one for body text and the monospace one for codes and amounts. */
public final class AppFonts {
    public static final FontFamily primary = FontFamily.Companion.getDefault();
    public static final FontFamily mono = Fonts.monospace;
    /** The family of sheet titles. */
    public static final FontFamily titleFont = FontFamily.Companion.getDefault();

    private AppFonts() {
    }
}
