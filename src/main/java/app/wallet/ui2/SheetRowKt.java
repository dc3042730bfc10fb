package app.wallet.ui2;

import androidx.compose.runtime.Composer;

/** An action row of the wallet sheet (set current, rename, export...): its label, clicked to act. */
public final class SheetRowKt {
    private SheetRowKt() {}

    public static void SheetActionRow(String label, Object onClick, Composer composer, int changed) {
        app.melredex.ComposeComponentsKt.SettingsItem(null, label, null, onClick, null, composer, 0, 0);
    }
}
