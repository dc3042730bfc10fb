/*
 * Coroutine body that runs two no-argument actions in order, first then second, and completes
 * without suspending.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import continuation.SuspendBlock;
import core.ResultKt;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairInvokeCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Function0 firstAction;
    public final Function0 secondAction;

    public PairInvokeCoroutine(Function0 clickHandler, Function0 clickHandler2, Continuation continuation) {
        super(2, continuation);
        this.firstAction = clickHandler;
        this.secondAction = clickHandler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh copy bound to the given continuation and runs its body once.
        PairInvokeCoroutine pairInvokeCoroutine = (PairInvokeCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = Unit.INSTANCE;
        pairInvokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PairInvokeCoroutine(this.firstAction, this.secondAction, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown first; if the first action throws, the second does not
        // run.
        ResultKt.throwOnFailure(obj);
        this.firstAction.invoke();
        this.secondAction.invoke();
        return Unit.INSTANCE;
    }
}
