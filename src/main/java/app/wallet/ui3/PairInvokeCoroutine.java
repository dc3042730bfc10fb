package app.wallet.ui3;

import async.Continuation;
import continuation.SuspendBlock;
import core.ResultKt;
import core.Unit;
import coroutines.CoroutineScope;
import functions.ClickHandler;
import functions.SuspendAction;

/**
 * Suspend block that runs the two click handlers in order, first then second, with no suspension
 * point between them.
 */
public final class PairInvokeCoroutine extends SuspendBlock implements SuspendAction {
    public final ClickHandler firstAction;
    public final ClickHandler secondAction;

    public PairInvokeCoroutine(ClickHandler clickHandler, ClickHandler clickHandler2, Continuation continuation) {
        super(2, continuation);
        this.firstAction = clickHandler;
        this.secondAction = clickHandler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it straight
        // to completion.
        PairInvokeCoroutine pairInvokeCoroutine = (PairInvokeCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        pairInvokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PairInvokeCoroutine(this.firstAction, this.secondAction, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before either handler runs.
        ResultKt.throwOnFailure(obj);
        this.firstAction.invoke();
        this.secondAction.invoke();
        return Unit.INSTANCE;
    }
}
