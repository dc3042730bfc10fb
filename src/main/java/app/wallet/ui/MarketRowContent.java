/*
 * Supplies per-index item content for lazy layouts over a list of rows, in one of two shapes
 * chosen by variant. Variant 0 is a grid item that renders a MarketUiNode through
 * AppSupport.renderBox, and any other variant is a list item that renders a MarketRowDto through
 * LayoutSizes.marketRow with the state's onOpenDetail callback. Both complete the changed flags
 * for scope and index as MarketItemContent does and skip the item when the flags mark both as
 * unchanged.
 */
package app.wallet.ui;

import core.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.market.config.MarketUiNode;
import layout.LayoutSizes;
import lazygrid.LazyGridItemScope;
import lazylist.LazyItemScope;
import app.wallet.operation.Composer;
import app.support.AppSupport;

import java.util.List;

public final class MarketRowContent extends Lambda implements Function4 {
    public final int variant;
    /**
     * Elements are cast per variant, so the list must hold MarketUiNode values for variant 0 and
     * MarketRowDto values otherwise; MarketScreenContent builds variant 0 from body children and
     * variant 1 from the render state's rows.
     */
    public final List rows;
    public final MarketRenderState state;

    public MarketRowContent(List list, MarketRenderState marketRenderState, int variant) {
        super(4);
        this.variant = variant;
        this.rows = list;
        this.state = marketRenderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyGridItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    MarketUiNode node = (MarketUiNode) this.rows.get(index);
                    composer.startReplaceGroup(-995686172);
                    AppSupport.renderBox(node, this.state, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    MarketRowDto marketRowDto = (MarketRowDto) this.rows.get(index);
                    composer.startReplaceGroup(1048033900);
                    // Only onOpenDetail is read from the state for list rows.
                    LayoutSizes.marketRow(marketRowDto, this.state.onOpenDetail, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
