package widgets;

import androidx.compose.runtime.Composer;

/** A row of label, value and a note under them, clickable when given a click. */
public final class InfoRowKt {
    private InfoRowKt() {}

    public static void InfoRow(String label, String value, String note, Object onClick, Composer composer, int changed, int defaults) {
        app.melredex.ComposeComponentsKt.SettingsItem(null, label, value, onClick, note == null ? null
                : (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    app.melredex.ComposeComponentsKt.Badge(note, 0L, 0L, (Composer) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
