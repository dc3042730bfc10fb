/*
 * Coroutine body that counts pending upload work for one wallet: upload sessions whose status is
 * not in UploadSession.finalStatuses, plus the drafts UploadDraftStore counts for the same
 * address, returned as a boxed Integer. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit, and invokeSuspend has no suspension point, so it finishes in one call.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;

import kotlin.ResultKt;
import kotlin.Unit;
import app.share.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.CoroutineScope;
import app.suspend.SuspendLambda;

import java.util.ArrayList;

public final class PendingUploadCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String walletAddress;

    public PendingUploadCounter(Context context, String walletAddress, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation invoke signature.
        super(2, continuation);
        this.context = context;
        this.walletAddress = walletAddress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        return ((PendingUploadCounter) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object p2) {
        // Each call gets a new instance bound to the given continuation, sharing only the context
        // and address.
        return new PendingUploadCounter(context, walletAddress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows when the coroutine is resumed with a failure result, before any store is read.
        ResultKt.throwOnFailure(p1);

        String str = walletAddress;
        Json jsonCache = UploadSessionStore.json;
        Context context = this.context;
        // Upload sessions not yet in a final status, plus saved drafts of this wallet.
        ArrayList sessionsForMaster = UploadSessionStore.getSessionsForMaster(context, str);
        boolean isEmpty = sessionsForMaster.isEmpty();
        int i = 0;
        if (!isEmpty) {
            ArrayList<UploadSession> listCopy = sessionsForMaster;
            for (UploadSession uploadSession : listCopy) {
                UploadSession.Companion.getClass();
                // ^ true inverts the membership test, so only non-final sessions are counted; the
                // < 0 check catches int overflow once the count passes Integer.MAX_VALUE. Example:
                // three sessions, one final, leaves i at 2.
                if ((UploadSession.finalStatuses.contains(uploadSession.status) ^ true) && (i = i + 1) < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
            }
        }
        Json jsonCache2 = UploadDraftStore.json;
        // The result adds the draft count to i: 2 open sessions and 3 drafts return 5, and no
        // sessions or drafts return 0.
        return new Integer(UploadDraftStore.countByMaster(context, str) + i);
    }
}
