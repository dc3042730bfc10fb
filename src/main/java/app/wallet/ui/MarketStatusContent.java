/*
 * Renders a single status item inside a lazy list: variant 0 shows either an error with a retry
 * action or LayoutSizes.loadingState, and any other variant shows a full-width button wired to the
 * state's onLoadMore.
 */
package app.wallet.ui;

import composable.ComposableLambda;
import core.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.LayoutSizes;
import lazylist.LazyItemScope;
import material.ButtonComposable;
import modifier.Modifier;
import modifier.ModifierCompanion;
import app.wallet.operation.Composer;

public final class MarketStatusContent implements Function3 {
    public final int variant;
    public final MarketRenderState state;

    public MarketStatusContent(MarketRenderState marketRenderState, int variant) {
        this.variant = variant;
        this.state = marketRenderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // 17 masks bit 0 and bit 16; the body is skipped only when bit 16 is set, bit 0 is clear
        // and the composer reports it is skipping, e.g. flags 16 may skip while 17 always renders.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MarketRenderState marketRenderState = this.state;
            switch (this.variant) {
                case 0:
                    // A non-null error takes precedence; each branch opens its own replace group,
                    // closed by the shared endGroup below.
                    if (marketRenderState.error != null) {
                        composer.startReplaceGroup(2112012148);
                        LayoutSizes.errorState(marketRenderState.error, marketRenderState.onRetry, composer, 0);
                    } else {
                        composer.startReplaceGroup(2112013562);
                        LayoutSizes.loadingState(0, composer);
                    }
                    composer.endGroup(false);
                    break;
                default:
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F);
                    ComposableLambda label = MarketComposableSingletons.loadMoreLabel;
                    ButtonComposable.button(marketRenderState.onLoadMore, fillWidth, false, null, null, null, null, null, null, label, composer, 805306416, 508);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
