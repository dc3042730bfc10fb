package app.details;

import androidx.compose.runtime.Composer;
import app.melredex.ComposeComponentsKt;
import app.wallet.ui3.DetailItem;

/** A detail entry as a row; a click opens it. */
public final class DetailViews {
    private DetailViews() {
    }

    public static void DetailView(DetailItem item, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        ComposeComponentsKt.settingsItem(null, item.title, null, onClick, null, composer, 0, 0);
    }
}
