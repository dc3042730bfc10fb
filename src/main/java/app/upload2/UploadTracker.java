/*
 * A Function2 called with a transport and an endpoint for each shard upload. It first rewrites the
 * progress entry for the session's intent in ProgressStore.progressState, using compare-and-set
 * loops so concurrent updates are not lost. It then adds both values to the two captured sets.
 * Only when either value is new to those sets does it persist them through
 * UploadSessionStore.updateSession. The sets come from the caller, so every tracker sharing them
 * takes part in that novelty check.
 */
package app.upload2;

import android.content.Context;
import app.navigation.ActionBlock;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;
import kotlinx.serialization.json.Json;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records the transport and miner endpoint of each shard upload in the live progress state,
 * and persists them to the stored upload session the first time either of them is seen.
 */
public final class UploadTracker implements Function2 {

    public final UploadSession session;

    /**
     * Transports seen so far. add returns false for a repeat, which suppresses a further session
     * write.
     */
    public final ConcurrentHashMap.KeySetView pendingIds;

    /**
     * Endpoints seen so far; they play the same role as pendingIds.
     */
    public final ConcurrentHashMap.KeySetView pendingEndpoints;

    /** Supplies the application context for {@link UploadSessionStore#updateSession}. */
    public final UploadCoordinator holder;

    public UploadTracker(UploadSession session, ConcurrentHashMap.KeySetView pendingIds, ConcurrentHashMap.KeySetView pendingEndpoints, UploadCoordinator holder) {
        this.session = session;
        this.pendingIds = pendingIds;
        this.pendingEndpoints = pendingEndpoints;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Transport transport = (Transport) obj;
        String endpoint = (String) obj2;
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        UploadSession session = this.session;
        String intentId = session.intentId;
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        kotlinx.coroutines.flow.MutableStateFlow progressState = ProgressStore.progressState;
        // The list is never changed in place. Each pass builds a new list from a snapshot, so
        // readers still holding the old value are unaffected.
        while (true) {
            Object obj3 = progressState.getValue();
            Iterable<UploadProgress> iterable = (List) obj3;
            int capacity = x3.n_2.U(iterable, 10);
            ArrayList updated = new ArrayList(capacity);
            for (UploadProgress entry : iterable) {
                // Only entries for this intent are replaced; all the others are carried over
                // unchanged.
                if (Intrinsics.areEqual(entry.intentId, intentId)) {
                    entry = UploadProgress.copy$default(entry, app.share.B_2.O(entry.transports, transport), null, 95);
                }
                updated.add(entry);
            }
            // retry when another writer changed the state in between
            if (progressState.compareAndSet(obj3, updated)) {
                break;
            }
        }
        // The endpoint update is skipped when the z0 check on the endpoint is true.
        if (!S3.o_2.z0(endpoint)) {
            // This is the same progressState as the first loop. The second pass is separate and
            // builds on whatever list the first pass stored.
            kotlinx.coroutines.flow.MutableStateFlow endpointState = ProgressStore.progressState;
            while (true) {
                Object obj4 = endpointState.getValue();
                Iterable<UploadProgress> iterable = (List) obj4;
                int capacity = x3.n_2.U(iterable, 10);
                ArrayList updated = new ArrayList(capacity);
                for (UploadProgress entry : iterable) {
                    if (Intrinsics.areEqual(entry.intentId, intentId)) {
                        entry = UploadProgress.copy$default(entry, null, app.share.B_2.O(entry.endpoints, endpoint), 63);
                    }
                    updated.add(entry);
                }
                // retry when another writer changed the state in between
                if (endpointState.compareAndSet(obj4, updated)) {
                    break;
                }
            }
        }
        boolean newTransport = this.pendingIds.add(transport);
        // The && short-circuits, so an endpoint that fails the z0 check is never added to
        // pendingEndpoints.
        boolean newEndpoint = !S3.o_2.z0(endpoint) && this.pendingEndpoints.add(endpoint);
        // Either new value triggers one write, and that write carries both the transport and the
        // endpoint.
        if (newTransport || newEndpoint) {
            Json cache = UploadSessionStore.json;
            Context context = this.holder.getAppContext();
            ActionBlock update = new ActionBlock(7, transport, endpoint);
            // The stored session is found by master and intent id, and the ActionBlock carries the
            // transport and endpoint to apply.
            UploadSessionStore.updateSession(context, session.master, intentId, update);
        }
        return Unit.INSTANCE;
    }
}
