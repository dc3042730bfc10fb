package theme;

import androidx.compose.ui.text.font.FontFamily;

/** Font families: the accent one the agent-key navigation labels are set in, and the monospace one for words and keys. */
public final class Fonts {
    public static final FontFamily accent = FontFamily.Companion.getMonospace();
    public static final FontFamily monospace = FontFamily.Companion.getMonospace();

    private Fonts() {
    }
}
