/*
 * Runs the action chosen on a market order panel. Two TradeAction values only set a flag; the
 * others map to a TradeKind and start an AccountFetcher through V3.B_2.x. busy is read first and
 * set to true before the fetcher is handed off, so a repeated invoke shows the toast instead of
 * starting a second fetch.
 */
package app.wallet.ui;

import app.melredex.SealToastState;
import app.market2.TradeKind;
import app.util2.CommonUtils;
import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.wallet.StoredWallet;

public final class OrderActionRunner implements kotlin.jvm.functions.Function0 {
    public final TradeAction tradeAction;
    public final T.Y_2 refundDone;
    public final T.Y_2 listingDone;
    public final SealToastState seal;
    public final StoredWallet wallet;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T.Y_2 busy;
    public final boolean needWallet;
    public final String orderId;
    public final MarketRowDto listing;
    public final T.Y_2 closeVisible;
    public final T.Y_2 actionPanelHeight;

    public OrderActionRunner(TradeAction tradeAction, T.Y_2 refundDone, T.Y_2 listingDone, SealToastState seal,
            StoredWallet wallet, kotlinx.coroutines.CoroutineScope scope, T.Y_2 busy, boolean needWallet, String orderId,
            MarketRowDto listing, T.Y_2 closeVisible, T.Y_2 actionPanelHeight) {
        this.tradeAction = tradeAction;
        this.refundDone = refundDone;
        this.listingDone = listingDone;
        this.seal = seal;
        this.wallet = wallet;
        this.scope = scope;
        this.busy = busy;
        this.needWallet = needWallet;
        this.orderId = orderId;
        this.listing = listing;
        this.closeVisible = closeVisible;
        this.actionPanelHeight = actionPanelHeight;
    }

    @Override
    public final Object invoke() {
        // Ordinals 3 and 4 only set refundDone or listingDone to true and start no work.
        int ordinal = tradeAction.ordinal();
        if (ordinal == 3) {
            refundDone.setValue(Boolean.TRUE);
        } else if (ordinal == 4) {
            listingDone.setValue(Boolean.TRUE);
        } else {
            TradeKind kind;
            // Ordinal 0 maps to BUY, 1 to CANCEL_LISTING and 2 to REFUND; the mapping follows the
            // declaration order of TradeAction, so reordering that enum changes which trade runs.
            switch (tradeAction.ordinal()) {
                case 0:
                    kind = TradeKind.BUY;
                    break;
                case 1:
                    kind = TradeKind.CANCEL_LISTING;
                    break;
                case 2:
                    kind = TradeKind.REFUND;
                    break;
                case 3:
                case 4:
                    kind = null;
                    break;
                // Any ordinal from 5 up throws E1.w_2(0) out of invoke.
                default:
                    throw new E1.w_2(0);
            }
            if (kind != null) {
                // When busy is true the toast is shown and nothing starts; a null wallet also
                // starts nothing and shows no message.
                if ((Boolean) busy.getValue()) {
                    SealToastState.show(seal, CommonUtils.localizeText("\u6b63\u5728\u5904\u7406"), false, false, null,
                            null, 30);
                } else if (wallet != null) {
                    String address = wallet.address;
                    // The trade only starts when a wallet address is required and present.
                    if (address != null && needWallet) {
                        // busy is passed on to AccountFetcher together with orderId, the address,
                        // the listing and the chosen kind.
                        busy.setValue(Boolean.TRUE);
                        V3.B_2.x(scope, null, null, new AccountFetcher(orderId, address, listing, kind, seal,
                                closeVisible, actionPanelHeight, busy, null), 3);
                    }
                }
            }
        }
        return w3.z_2.a;
    }
}
