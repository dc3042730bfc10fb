/*
 * Handles a purchase tap for one market row. If a purchase is already running it shows a toast;
 * otherwise it resolves a wallet address that can sign and launches PurchaseCoroutine in the given
 * scope, passing the row, context, callbacks and shared states. busy is the guard shared between
 * taps: it is set before launch and handed to the coroutine along with error and pendingId.
 */
package app.wallet.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import app.wallet.ui3.WalletRepository;

import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.wallet.StoredWallet;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StartPurchaseAction implements Function0 {
    public final SealToastState navigator;

    public final StoredWallet wallet;

    public final CoroutineScope scope;

    /**
     * Must hold a non-null Boolean, because invoke unboxes it directly.
     */
    public final MutableState busy;

    public final MarketRowDto row;

    public final Context context;

    public final Function0 onSuccess;

    public final Function0 onFailure;

    public final MutableState error;

    public final WalletRepository repository;

    public final MutableState pendingId;

    public StartPurchaseAction(SealToastState navigator, StoredWallet wallet, CoroutineScope scope, MutableState busy, MarketRowDto row, Context context, Function0 onSuccess, Function0 onFailure, MutableState error, WalletRepository repository, MutableState pendingId) {
        super();
        this.navigator = navigator;
        this.wallet = wallet;
        this.scope = scope;
        this.busy = busy;
        this.row = row;
        this.context = context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.error = error;
        this.repository = repository;
        this.pendingId = pendingId;
    }

    @Override
    public final Object invoke() {
        // While busy is true, another tap only shows the processing toast and never starts a
        // second purchase.
        if ((Boolean) this.busy.getValue()) {
            SealToastState.show(this.navigator,CommonUtils.text("正在处理"),false,false,null,null,30);
        } else {
            String address = this.wallet != null ? this.wallet.address : null;
            // A wallet that is absent or cannot sign yields a null address, and the tap then does
            // nothing.
            if (this.wallet == null || !this.wallet.canSign()) {
                address = null;
            }
            if (address != null) {
                // Set before launch, so a tap that arrives while the coroutine is still being
                // scheduled takes the toast branch.
                this.busy.setValue(true);
                CoroutineScope coroutineScope = this.scope;
                PurchaseCoroutine purchaseCoroutine = new PurchaseCoroutine(this.row, this.context, address, this.navigator, this.onSuccess, this.onFailure, this.error, this.repository, this.pendingId, this.busy, null);
                // EmptyCoroutineContext with DEFAULT start runs the coroutine in the scope's own
                // context and schedules it immediately.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, purchaseCoroutine);
            }
        }
        return Unit.INSTANCE;
    }
}
