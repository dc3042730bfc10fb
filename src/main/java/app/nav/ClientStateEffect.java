/*
 * A one-step coroutine body that awaits NodeConfigApplier on the shared client state and then
 * completes with Unit. create builds a fresh copy per launch with label 0, and invoke starts that
 * copy.
 */
package app.nav;

import app.wallet.operation.MutableState2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Effect keyed on the node URL: each time it changes, applies the node's chain id settings (NodeConfigApplier).
 */
public final class ClientStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState2 $clientState;
    public int label;

    public ClientStateEffect(MutableState2 clientState, Continuation continuation) {
        super(2, continuation);
        this.$clientState = clientState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value passed in is dropped; only the client state is copied into the new
        // instance.
        return new ClientStateEffect(this.$clientState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return (((ClientStateEffect) create(scope, (Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting label to 1 first means a suspended NodeConfigApplier resumes into case
                // 1, which rethrows any failure it ended with instead of running the applier
                // again.
                this.label = 1;
                if (new NodeConfigApplier(this.$clientState).invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
