/*
 * Calls one of two market-row composables with the stored MarketRowDto, Function1 action and
 * changed flags, plus the Composer this object is invoked with. Variant 0 renders
 * BaseEncoder.MarketRowCard; any other variant renders LayoutSizes.SummaryRow.
 */
package app.wallet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.market.ui.BaseEncoder;
import io.melredex.wallet.market.api.MarketRowDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.LayoutSizes;

public final class MarketRowActionLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Function1 action;
    public final MarketRowDto row;

    public MarketRowActionLambda(MarketRowDto dto, Function1 action, int changed, int variant) {
        this.variant = variant;
        this.row = dto;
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
                // Bit 0 is set on the stored flags and they are normalized by updateChangedFlags
                // before being forwarded, the same in both branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BaseEncoder.MarketRowCard(this.row, this.action, (T.o_2) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LayoutSizes.SummaryRow(this.row, this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
