package app.upload2;

import app.navigation.NavLambda;
import app.upload.UploadManager;
import io.melredex.wallet.data.UploadManager2;
import io.melredex.wallet.data.UploadSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Callback run with an IntentSpec. It resolves the stored session for this job's intentId with
 * that spec.
 */
public final class UploadSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final UploadManager2 this$0;
    public final UploadSession $session;

    public UploadSessionJob(UploadManager2 uploadManager2, UploadSession uploadSession, Continuation continuation) {
        super(2, continuation);
        this.this$0 = uploadManager2;
        this.$session = uploadSession;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is an IntentSpec, not a CoroutineScope, and it must be one or the
        // cast throws.
        IntentSpec intentSpec = (IntentSpec) obj;
        UploadSessionJob job = (UploadSessionJob) create(intentSpec, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UploadSessionJob uploadSessionJob = new UploadSessionJob(this.this$0, this.$session, continuation);
        // The spec is kept in L$0 so invokeSuspend can read it on the new instance.
        uploadSessionJob.L$0 = obj;
        return uploadSessionJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IntentSpec intentSpec = (IntentSpec) this.L$0;
        UploadManager uploadManager2 = this.this$0.sessionStore;
        UploadSession session = this.$session;
        NavLambda appScaffold2 = new NavLambda(12, intentSpec);
        // Resolution is keyed by the session's intentId. The spec reaches the store only inside
        // the AppScaffold2 wrapper.
        uploadManager2.resolveSession(session.intentId, appScaffold2);
        return Unit.INSTANCE;
    }
}
