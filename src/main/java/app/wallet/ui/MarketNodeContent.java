/*
 * Captures a MarketUiNode, its MarketRenderState and the changed flags from an earlier call, and
 * on invoke hands them to one of the AppSupport renderers together with the composer it receives.
 */
package app.wallet.ui;

import core.Unit;
import kotlin.jvm.functions.Function2;
import io.melredex.wallet.market.config.MarketUiNode;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.support.AppSupport;

/**
 * Re-invokes node rendering with the captured changed flags. Variants 0 and 1 both use renderBox,
 * and any other variant uses renderActionButton.
 */
public final class MarketNodeContent implements Function2 {
    public final int variant;
    public final MarketUiNode node;
    public final MarketRenderState state;
    public final int changed;

    public MarketNodeContent(MarketUiNode marketUiNode, MarketRenderState marketRenderState, int changed, int variant) {
        this.variant = variant;
        this.node = marketUiNode;
        this.state = marketRenderState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
            case 1:
                // ORing 1 sets the lowest bit of the captured flags before
                // ComposeUtils.updateChangedFlags adjusts them, e.g. captured 6 is passed in as 7.
                AppSupport.renderBox(this.node, this.state, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AppSupport.renderActionButton(this.node, this.state, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
