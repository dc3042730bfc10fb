package app.ui2;

import androidx.compose.runtime.Composer;
import app.melredex.ComposeComponentsKt;
import app.wallet.ui3.PromptItem;

/** A prompt entry as a row; a click answers it. */
public final class PromptViews {
    private PromptViews() {
    }

    public static void PromptView(PromptItem item, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        ComposeComponentsKt.settingsItem(null, item.title, null, onClick, null, composer, 0, 0);
    }
}
