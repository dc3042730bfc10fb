/*
 * Runs a stored Function0 as a two-argument coroutine body: invoke builds a fresh copy bound to
 * the given continuation through l, then drives it once with Unit through o.
 */
package app.wallet.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BatchTerminateRunner extends C3.j_2 implements Function2<Object, Object, Object> {
    public final Function0 action;

    public BatchTerminateRunner(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        BatchTerminateRunner runner = (BatchTerminateRunner) l((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The result of o is discarded; invoke returns Unit.
        runner.o(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new BatchTerminateRunner(action, continuation);
    }

    @Override
    public final Object o(Object result) {
        // A failed result is rethrown here, so the action never runs after a failure.
        ResultKt.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
