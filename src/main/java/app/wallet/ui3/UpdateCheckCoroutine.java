/*
 * A suspend lambda written as a state machine: invoke makes a fresh copy, and that copy's
 * invokeSuspend calls the check with itself as the continuation. A later resume re-enters
 * invokeSuspend to finish.
 */
package app.wallet.ui3;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The launch effect of updateCheckOnLaunch: runs the daily update check (UpdateCheckCoroutineKt)
 * once for the captured context, updater and availability flag.
 */
public final class UpdateCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ApkUpdater updater;
    public final T.Y_2 updateAvailable;
    /**
     * The label is 0 before the check is called and 1 after; any other value reaches the default
     * branch.
     */
    public int label;

    public UpdateCheckCoroutine(Context context, ApkUpdater updater, T.Y_2 updateAvailable, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.updater = updater;
        this.updateAvailable = updateAvailable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call so that, if the check suspends, the resume
                // lands in case 1 instead of starting the check again.
                this.label = 1;
                if (UpdateCheckCoroutineKt.UpdateCheckCoroutine(this.context, this.updater, this.updateAvailable, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the check resumed with; otherwise the coroutine ends with
                // Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance, so label starts at 0 even if this one already ran.
        return new UpdateCheckCoroutine(this.context, this.updater, this.updateAvailable, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateCheckCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
