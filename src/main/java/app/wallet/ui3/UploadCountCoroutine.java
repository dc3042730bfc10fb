/*
 * Counts the unfinished upload work for one master key address: stored upload sessions whose
 * status is not final, plus stored upload drafts, returned as a boxed Integer. invoke builds a
 * fresh instance through create and runs invokeSuspend once on it. The context and address are
 * carried over to each new copy.
 */
package app.wallet.ui3;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.share.CollectionUtils2;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;
import kotlinx.serialization.json.Json;
import base.ResultKt;
import base.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class UploadCountCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final String $masterKeyAddress;

    public UploadCountCoroutine(Context context, String masterKeyAddress, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$masterKeyAddress = masterKeyAddress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        // create takes the continuation first and the scope second, matching the order passed
        // here.
        return ((UploadCountCoroutine) create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new UploadCountCoroutine(this.$context, this.$masterKeyAddress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure, before any store is read.
        ResultKt.throwOnFailure(result);
        Json jsonCache = UploadSessionStore.json;
        String masterKeyAddress = this.$masterKeyAddress;
        Context context = this.$context;
        ArrayList sessionsForMaster = UploadSessionStore.getSessionsForMaster(context, masterKeyAddress);
        boolean isEmpty = sessionsForMaster.isEmpty();
        int pendingCount = 0;
        // With no sessions the loop is skipped and the pending part stays 0.
        if (!isEmpty) {
            Iterator it = sessionsForMaster.iterator();
            int count = 0;
            while (it.hasNext()) {
                UploadSession session = (UploadSession) it.next();
                UploadSession.Companion.getClass();
                // The counter is incremented only for sessions whose status is outside
                // finalStatuses, and throwCountOverflow is called if the increment wraps below
                // zero. For example, five sessions with two final give 3.
                if (!UploadSession.finalStatuses.contains(session.status) && (count = count + 1) < 0) {
                    CollectionUtils2.throwCountOverflow();
                    throw null;
                }
            }
            pendingCount = count;
        }
        Json draftJsonCache = UploadDraftStore.json;
        // Drafts are added to the pending session count, so 3 pending sessions and 2 drafts return
        // 5.
        int sessionCount = UploadDraftStore.countByMaster(context, masterKeyAddress) + pendingCount;
        return new Integer(sessionCount);
    }
}
