/*
 * A suspend lambda that reads the wallet private key for the upload session's master address.
 * invoke and create each build a new instance for the given continuation. invokeSuspend does the
 * read in one step without suspending.
 */
package app.upload2;

import io.melredex.wallet.data.UploadSession;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import wallet.storage.WalletStore;

public final class UploadFinalizer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DealManager dealManager;
    public final UploadSession session;

    public UploadFinalizer(DealManager dealManager, UploadSession uploadSession, Continuation continuation) {
        super(2, continuation);
        this.dealManager = dealManager;
        this.session = uploadSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a new instance bound to the given continuation, reusing the captured manager and
        // session.
        return new UploadFinalizer(this.dealManager, this.session, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadFinalizer(this.dealManager, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the lambda is resumed with a failure, before any key is read.
        ResultKt.throwOnFailure(obj);
        // A new WalletStore is built from the DealManager's context on every run, and nothing is
        // cached here.
        return new WalletStore(this.dealManager.context).getWalletPrivateKey(this.session.master);
    }
}
