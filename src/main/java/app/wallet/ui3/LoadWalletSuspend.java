/*
 * A coroutine body that returns the result of UploadSessionStore.getSessionsForMaster for the
 * stored context and wallet name. Each invoke runs on a fresh copy made by l, so one instance can
 * be launched more than once.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import C3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import io.melredex.wallet.data.UploadSessionStore;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadWalletSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String walletName;
    public final Context context;

    public LoadWalletSuspend(Context context, String walletName, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.walletName = walletName;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a copy bound to the continuation in p2 and runs it. The scope in p1 is only cast.
        return ((LoadWalletSuspend) l((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new LoadWalletSuspend(this.context, this.walletName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result that the coroutine was resumed with before the lookup starts.
        ResultKt.throwOnFailure(obj);
        return UploadSessionStore.getSessionsForMaster(this.context, this.walletName);
    }
}
