/*
 * Coroutine step that receives an IntentSpec, records it in a shared holder and persists a new
 * upload session built from the request and the spec. Across all calls that share the same flag,
 * it schedules an upload deadline at most once. g binds the spec onto a fresh instance through l
 * and then runs o. The holder and the flag come from the creator, so their changes outlive this
 * object.
 */
package app.upload2;

import android.content.Context;
import io.melredex.wallet.data.UploadSessionFactory;
import io.melredex.wallet.data.UploadSessionStore;

public final class SessionFinalizer extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by l from its second argument and cast to IntentSpec in o.
     */
    public Object spec;
    public final kotlin.jvm.internal.Ref.ObjectRef specRef;
    public final Context context;
    public final CreateUploadRequest request;
    public final String intentId;
    public final String sessionId;
    public final kotlin.jvm.internal.Ref.BooleanRef triggered;

    public SessionFinalizer(kotlin.jvm.internal.Ref.ObjectRef specRef, Context context, CreateUploadRequest createUploadRequest, String intentId, String sessionId, kotlin.jvm.internal.Ref.BooleanRef flag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.specRef = specRef;
        this.context = context;
        this.request = createUploadRequest;
        this.intentId = intentId;
        this.sessionId = sessionId;
        this.triggered = flag;
    }

    @Override
    public final Object g(Object access, Object continuation) {
        IntentSpec intentSpec = (IntentSpec) access;
        SessionFinalizer finalizer = (SessionFinalizer) l((kotlin.coroutines.Continuation) continuation, intentSpec);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        finalizer.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object spec) {
        SessionFinalizer finalizer = new SessionFinalizer(this.specRef, this.context, this.request, this.intentId, this.sessionId, this.triggered, continuation);
        finalizer.spec = spec;
        return finalizer;
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        IntentSpec intentSpec = (IntentSpec) this.spec;
        // Stored before the save, so the holder keeps this spec even if saving throws.
        this.specRef.element = intentSpec;
        kotlinx.serialization.json.Json codec = UploadSessionStore.json;
        Context context = this.context;
        K3.k_2.b(context);
        // Whole seconds, truncated; for example, 12,345 ms become 12.
        long nowSeconds = System.currentTimeMillis() / 1000;
        UploadSessionStore.saveSession(context, UploadSessionFactory.createSession(this.request, intentSpec, nowSeconds, this.intentId, this.sessionId));
        kotlin.jvm.internal.Ref.BooleanRef flag = this.triggered;
        // Once one call sets the shared flag, later specs schedule nothing. A duration of zero or
        // less schedules nothing and leaves the flag false, so a later spec can still schedule a
        // deadline.
        if (!flag.element) {
            long endTime = intentSpec.durationSeconds;
            if (endTime > 0L) {
                flag.element = true;
                CollectionClient.scheduleUploadDeadline(context, intentSpec.intentId, endTime);
            }
        }
        return w3.z_2.a;
    }
}
