/*
 * Recomposition callback that re-renders one order detail by calling AppUtils.RenderOrderDetail
 * with the captured row, callback and changed flags. Both variant branches make the same call.
 */
package app.wallet.ui;

import io.melredex.wallet.market.api.MarketRowDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.wallet.operation.Composer;
import app.wallet.operation.ComposeUtils;

import app.util.AppUtils;

import core.Unit;

public final class MarketRowItem implements Function2 {
    public final int variant;
    public final MarketRowDto $row;
    public final Function0 $modifier;
    public final int $changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second argument is unboxed but its value is not used; the call relies only on the
        // captured $changed.
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Bit 0 of the captured flags is set before updateChangedFlags normalises them for
                // the re-invoked composable.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$changed | 1);
                AppUtils.RenderOrderDetail(this.$row, this.$modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.$changed | 1);
                AppUtils.RenderOrderDetail(this.$row, this.$modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Note the parameter order: i is the changed flags and i2 is the variant.
     */
    public MarketRowItem(MarketRowDto marketRowDto, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.$row = marketRowDto;
        this.$modifier = function0;
        this.$changed = i;
    }
}
