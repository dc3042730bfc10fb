package app.melredex;

/**
 * The toast's timer, launched once per shown message (keyed by the toast's version): after a
 * while it hides the toast, unless another message has replaced this one in the meantime.
 */
public final class ShowToastEffect extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** How long a message stays up. */
    public static final long SHOW_MILLIS = 2500L;

    public final String message;
    public final SealToastState toast;
    public int label;

    public ShowToastEffect(String message, SealToastState toast, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.toast = toast;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ShowToastEffect) l((kotlin.coroutines.Continuation) continuation, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new ShowToastEffect(message, toast, continuation);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            label = 1;
            if (kotlinx.coroutines.DelayKt.delay(SHOW_MILLIS, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A newer message (or one the user dismissed) is left alone.
        if (message != null && message.equals(toast.message.getValue())) {
            toast.message.setValue("");
            toast.actionLabel.setValue("");
            toast.action = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
