/*
 * A two-argument suspend block that reads the wallet private key for an upload session's master
 * from a WalletStore built on the deal manager's context. invoke makes a fresh copy through create
 * and runs it at once. The body has no suspension point, so it finishes in a single step.
 */
package app.upload2;

import io.melredex.wallet.data.UploadSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import wallet.storage.WalletStore;

public final class UploadFinalizeJob
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final DealManager service;
    public final UploadSession uploadSession;

    public UploadFinalizeJob(DealManager dealManager, UploadSession uploadSession, Continuation continuation) {
        super(2, continuation);
        this.service = dealManager;
        this.uploadSession = uploadSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the value passed in is a failure result, it is rethrown here before any key is read.
        ResultKt.throwOnFailure(result);
        // A new store is built on every run from the deal manager's context rather than kept
        // between runs.
        WalletStore walletStore = new WalletStore(this.service.context);
        return walletStore.getWalletPrivateKey(this.uploadSession.master);
    }

    @Override
    public final Continuation create(Object object, Continuation<?> continuation) {
        // The scope argument is ignored; only the service, the session and the new continuation
        // are carried over.
        return new UploadFinalizeJob(this.service, this.uploadSession, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke works on its own instance, so the same block can be run more than once.
        return ((UploadFinalizeJob) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
