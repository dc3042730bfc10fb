package walletui;

import androidx.compose.runtime.Composer;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;

/** Contents that capture nothing, built once when the class loads and shared by every caller. */
public final class StaticLambdas {
    private StaticLambdas() {
    }

    /** The loading screen's body: a progress indicator. */
    public static final b0.d_2 loading = new b0.d_2(1850145233,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                uistub.Ui.leaf(composer, "Progress", null, null);
                return kotlin.Unit.INSTANCE;
            }, false);

    /** The address book's placeholder card while no contact is stored. */
    public static final b0.d_2 emptyContacts = new b0.d_2(-1008350310,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                ComposeComponentsKt.CaptionText(CommonUtils.localizeText("\u8fd8\u6ca1\u6709\u8054\u7cfb\u4eba"), 0L, 0L, (Composer) composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, false);
}
