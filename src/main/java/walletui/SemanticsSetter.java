package walletui;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import app.util2.CommonUtils;

/**
 * Semantics blocks that capture nothing, chosen by kind. 16 is the top bar's back button: it is
 * described as "back", so the button can be found by that text.
 */
public final class SemanticsSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SemanticsSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, CommonUtils.localizeText("\u8fd4\u56de"));
        return kotlin.Unit.INSTANCE;
    }
}
