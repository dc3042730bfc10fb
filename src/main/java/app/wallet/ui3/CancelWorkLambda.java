/*
 * Coroutine body that, when run, asks the held ApkUpdater to cancel its work and then completes
 * with Unit. invoke builds a fresh copy bound to the given continuation through create and runs
 * that copy at once.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import core.ResultKt;
import core.Unit;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

public final class CancelWorkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApkUpdater worker;

    public CancelWorkLambda(ApkUpdater apkUpdater, Continuation continuation) {
        super(2, continuation);
        this.worker = apkUpdater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((CancelWorkLambda)create((Continuation)continuationArg, (CoroutineScope)scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scopeArg) {
        return new CancelWorkLambda(this.worker, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, so cancelWork is reached only on a
        // successful start.
        ResultKt.throwOnFailure(result);
        this.worker.cancelWork();
        return Unit.INSTANCE;
    }
}
