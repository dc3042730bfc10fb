package screens;

import androidx.compose.runtime.Composer;

/** A small tag (wallet kind, network, state); its tone only colours it. */
public final class TagChips {
    private TagChips() {}

    public static void Tag(String text, Object tone, Object modifier, boolean clickable, Composer composer, int changed, int defaults) {
        app.melredex.ComposeComponentsKt.Badge(text, 0L, 0L, composer, 0, 0);
    }
}
