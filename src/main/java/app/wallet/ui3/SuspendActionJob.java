/*
 * Runs a stored no-argument action once as a coroutine body and returns Unit. The action runs on
 * whatever thread calls invokeSuspend. Nothing in the body suspends, so the action has finished by
 * the time the call returns.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SuspendActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public SuspendActionJob(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SuspendActionJob job = (SuspendActionJob) create((Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned directly; any exception from
        // the action still propagates to the caller.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SuspendActionJob(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that failure is rethrown before the action
        // can run.
        ResultKt.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
