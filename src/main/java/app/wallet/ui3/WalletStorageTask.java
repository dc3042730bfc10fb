/*
 * Coroutine body that loads, through a Context, the upload drafts UploadDraftStore holds for one
 * master key, and returns them as its result. invoke binds a new instance to the continuation
 * through l and returns o's value directly.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadDraftStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WalletStorageTask extends C3.j_2 implements Function2<Object, Object, Object> {
    public final Context context;
    public final String walletName;

    public WalletStorageTask(Context context, String walletName, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.walletName = walletName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WalletStorageTask) l((Continuation) continuation, (CoroutineScope) scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new WalletStorageTask(this.context, this.walletName, continuation);
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        // The walletName field is what getDraftsForMaster receives as its master argument.
        // throwOnFailure above ensures no lookup runs after a failed resume.
        String walletAddress = this.walletName;
        return UploadDraftStore.getDraftsForMaster(this.context, walletAddress);
    }
}
