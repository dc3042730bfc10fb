/*
 * Click handler that reports one field of a market row to a Function1: the seller for variant 0
 * and the intent id for any other variant. The field is read from the row each time the handler is
 * invoked, not when it is built, and the handler always returns Unit.
 */
package app.wallet.ui;

import io.melredex.wallet.market.api.MarketRowDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarketRowCallback implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final MarketRowDto row;

    public MarketRowCallback(Function1 onSelect, MarketRowDto dto, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.row = dto;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String seller = this.row.seller;
                this.onSelect.invoke(seller);
                return Unit.INSTANCE;
            }
            default: {
                String intentId = this.row.intentId;
                this.onSelect.invoke(intentId);
                return Unit.INSTANCE;
            }
        }
    }
}
