/*
 * Coroutine body that tidies the wallet-selection UI state when a screen is neither ready nor
 * busy. Only when isReady and the isBusy state are both false does it read the stored upload
 * selection. It clears the selected wallet and wallet list if that selection is empty, and closes
 * the sheet if it is open. invoke creates a fresh copy through create, runs the body with Unit and
 * returns Unit.
 */
package app.wallet.ui3;

import android.content.Context;

import java.util.List;

public final class ResetStateCoroutine extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * When true, invokeSuspend leaves every state untouched.
     */
    public final boolean isReady;
    public final Context context;
    public final runtime.MutableStateHolder isBusy;
    public final runtime.MutableStateHolder selectedWallet;
    public final runtime.MutableStateHolder walletList;
    public final runtime.MutableStateHolder showSheet;

    public ResetStateCoroutine(boolean isReady, Context context, runtime.MutableStateHolder isBusy, runtime.MutableStateHolder selectedWallet, runtime.MutableStateHolder walletList, runtime.MutableStateHolder showSheet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isReady = isReady;
        this.context = context;
        this.isBusy = isBusy;
        this.selectedWallet = selectedWallet;
        this.walletList = walletList;
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = base.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ResetStateCoroutine(this.isReady, this.context, this.isBusy, this.selectedWallet, this.walletList, this.showSheet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        base.ResultKt.throwOnFailure(obj);
        kotlin.Unit unit = base.Unit.INSTANCE;
        boolean isReady = this.isReady;
        if (!isReady) {
            runtime.StateHolder busy = this.isBusy;
            float qualityScale = UploadScreenKt.ThinButtonWidth;
            // isBusy must hold a Boolean; a null value would throw when it is unboxed.
            if (!(Boolean) busy.getValue()) {
                // Clear the leftover selection once nothing is pending for upload
                if (app.share.ShareScreens.loadUploadSelection(this.context).isEmpty()) {
                    Object value = this.selectedWallet.getValue();
                    // Writes happen only when there is something to clear: a non-null selected
                    // wallet or a non-empty list. With a null wallet and an empty list, both
                    // states are left as they are, which avoids redundant state writes.
                    if (value != null || !((List) this.walletList.getValue()).isEmpty()) {
                        this.selectedWallet.setValue(null);
                        this.walletList.setValue(app.share.CollectionsKt.EMPTY);
                    }
                }
                // The sheet is closed whenever the screen is not busy, even if the upload
                // selection is not empty.
                if ((Boolean) this.showSheet.getValue()) {
                    this.showSheet.setValue(Boolean.FALSE);
                }
            }
        }
        return unit;
    }
}
