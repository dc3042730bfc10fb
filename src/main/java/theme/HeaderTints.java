package theme;

import androidx.compose.ui.text.font.FontFamily;

/** The font family the wallet sheet's header is set in. */
public final class HeaderTints {
    public static final FontFamily accent = FontFamily.Companion.getDefault();

    private HeaderTints() {
    }
}
