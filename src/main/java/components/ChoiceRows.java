package components;

import androidx.compose.runtime.Composer;

/** One choice of a set (radio row): shows its label and whether it is the chosen one; a click chooses it. */
public final class ChoiceRows {
    private ChoiceRows() {}

    public static void ChoiceRow(String label, boolean selected, Object onClick, Object modifier, boolean enabled, Object description, boolean compact, boolean last, Composer composer, int changed, int defaults) {
        app.melredex.ComposeComponentsKt.ChipButton(label, selected, onClick, modifier, (defaults & 16) != 0 || enabled, null, false, false, composer, 0, 0);
        if (description != null) app.melredex.ComposeComponentsKt.Badge(description, 0L, 0L, composer, 0, 0);
    }
}
