package app.wallet.ui3;

import androidx.compose.runtime.Composer;

/** The category chips above the activity list: a chip is selected when its key is the current filter. */
public final class FilterChips {
    /** Read by the list screens as they open; no kind is filtered out by default. */
    public static final java.util.Set<String> kinds = java.util.Collections.emptySet();

    private FilterChips() {}

    public static void FilterChip(int changed, Object onClick, Composer composer, String label, boolean selected) {
        app.melredex.ComposeComponentsKt.ChipButton(label, selected, onClick, null, true, null, false, false, composer, 0, 0);
    }
}
