package theme;

import androidx.compose.ui.text.font.FontFamily;

/** The font family an agent key sheet's header is set in when the key shows its header icon. */
public final class ThemeIcons {
    public static final FontFamily sheetIcon = FontFamily.Companion.getMonospace();

    private ThemeIcons() {
    }
}
