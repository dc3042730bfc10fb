package screens;

import androidx.compose.runtime.Composer;
import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;

/** The sealed screens' shared pieces. */
public final class SealScreens {
    private SealScreens() {
    }

    /** The close action of a sealed screen: one button that runs onClose. */
    public static void sealNode(kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("关闭"), onClose, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
    }
}
