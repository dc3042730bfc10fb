/*
 * A one-step coroutine body that awaits a NodeInitializer built from the context, the toast state
 * and the shared client state, then completes with Unit. Each launch goes through invoke, which
 * calls create for a fresh instance at label 0 and runs it.
 */
package app.nav;

import android.content.Context;

import app.melredex.SealToastState;
import app.wallet.operation.MutableState2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Effect keyed on the node URL: sets up the node's gateways and toasts when the node's chain does
 * not match (NodeInitializer).
 */
public final class ClientToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState2 $clientState;
    public final Context $context;
    public final SealToastState $toastState;
    public int label;

    /**
     * Here the continuation comes first, unlike in the other effects, and create must pass the
     * captured fields in this same order.
     */
    public ClientToastEffect(Continuation continuation, MutableState2 clientState, Context context, SealToastState toastState) {
        super(2, continuation);
        this.$clientState = clientState;
        this.$context = context;
        this.$toastState = toastState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClientToastEffect(continuation, this.$clientState, this.$context, this.$toastState);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClientToastEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // NodeInitializer takes context, toast state and client state, an order that
                // differs from this constructor. label is already 1, so a suspended call resumes
                // into case 1, which only rethrows a failure.
                if (new NodeInitializer(this.$context, this.$toastState, this.$clientState).invoke(this) == suspended) {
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
