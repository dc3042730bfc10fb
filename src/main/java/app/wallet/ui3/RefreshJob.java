/*
 * A two-step suspend lambda around updater.checkForUpdate. invoke builds a fresh job through
 * create, so every run starts at label 0, then calls invokeSuspend with Unit. Step 0 starts the
 * check. If the check suspends, the resume comes back at step 1, which only rethrows a failure
 * from the check.
 */
package app.wallet.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs one update check on the updater's scope; the updater keeps the result in its own state.
 */
public final class RefreshJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ApkUpdater updater;
    public int label;

    public RefreshJob(ApkUpdater updater, Continuation completion) {
        super(2, completion);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resume after suspension finishes in
                // case 1 instead of running the check a second time.
                this.label = 1;
                if (this.updater.checkForUpdate(this) == suspended) {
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

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshJob(this.updater, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
