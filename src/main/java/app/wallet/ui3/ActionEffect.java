/*
 * A coroutine body that calls the stored zero-argument action and finishes with Unit. invoke
 * builds a fresh instance bound to the given continuation through create and runs its
 * invokeSuspend directly, so each invoke call runs the action once.
 */
package app.wallet.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public ActionEffect(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ActionEffect actionEffect = (ActionEffect) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        actionEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionEffect(this.$action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the action runs, so the action is skipped
        // when the incoming result is a failure.
        ResultKt.throwOnFailure(obj);
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
