package widgets;

import androidx.compose.runtime.Composer;

/** A label with its value beside it, clicked to act on the value (copy, open). */
public final class LabelRowsKt {
    private LabelRowsKt() {}

    public static void WeightedLabelRow(String label, String value, Object onClick, Composer composer, int changed) {
        app.melredex.ComposeComponentsKt.SettingsItem(null, label, value, onClick, null, composer, 0, 0);
    }
}
