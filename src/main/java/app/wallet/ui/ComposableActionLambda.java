/*
 * Calls one of four composables that each take a text and a Function1 action, passing along the
 * Composer this object is invoked with. Each instance stores the text, the action and the caller's
 * changed flags, and the fixed variant picks the target. Variant 0 renders
 * BaseEncoder.SellerButton, 1 LayoutSizes.Caption, 2 LayoutSizes.Subtitle, and any other value
 * DappBrowserKt.BlockExplorerRow.
 */
package app.wallet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.market.ui.BaseEncoder;
import app.wallet.ui3.DappBrowserKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.LayoutSizes;

public final class ComposableActionLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Function1 action;
    public final String text;

    public ComposableActionLambda(String text, Function1 action, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // Bit 0 is set on the stored flags and the result is normalized by
                // updateChangedFlags before being forwarded. Every branch does the same, so the
                // callee gets identical flags whatever the variant.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BaseEncoder.SellerButton(this.text, this.action, (T.o_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LayoutSizes.Caption(this.text, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LayoutSizes.Subtitle(this.text, this.action, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, 1 or 2 lands here, so 3 and any unexpected value both
            // render BlockExplorerRow.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DappBrowserKt.BlockExplorerRow(this.text, this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
