/*
 * Coroutine body that can clear a visibility flag: when keepVisible is false it sets visibleState
 * to false, and when true it leaves the state alone. invoke builds a fresh copy bound to the given
 * continuation, runs its body directly and returns Unit.
 */
package s3;

import kotlin.coroutines.Continuation;

import C3.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResetStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean keepVisible;
    public final T.Y_2 visibleState;

    public ResetStateEffect(boolean keepVisible, T.Y_2 visibleState, Continuation continuation) {
        super(2, continuation);
        this.keepVisible = keepVisible;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // l copies both fields into a new instance, so each run has its own continuation while
        // sharing the same visibleState.
        ResetStateEffect effect = (ResetStateEffect) l((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new ResetStateEffect(this.keepVisible, this.visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w3.a_2.e(obj);
        // Only the false case writes; with keepVisible true the state keeps whatever value it
        // holds.
        if (!this.keepVisible) {
            this.visibleState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
