/*
 * Sets the refreshing flag, then reads the address's sessions and its drafts from their stores
 * into the two states on an IO coroutine. It clears the flag once both are set.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadSessionStore;

/** Pull to refresh on the upload screen: reloads the wallet's sessions and drafts. */
public final class UploadRefreshAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T.Y_2 refreshing;
    public final Context context;
    public final String address;
    public final T.Y_2 sessionsState;
    public final T.Y_2 draftsState;

    public UploadRefreshAction(kotlinx.coroutines.CoroutineScope scope, T.Y_2 refreshing, Context context, String address, T.Y_2 sessionsState, T.Y_2 draftsState) {
        this.scope = scope;
        this.refreshing = refreshing;
        this.context = context;
        this.address = address;
        this.sessionsState = sessionsState;
        this.draftsState = draftsState;
    }

    @Override
    public final Object invoke() {
        // The flag goes up before the launch so the indicator shows at once. invoke returns
        // without waiting for the reads.
        refreshing.setValue(Boolean.TRUE);
        // Dispatchers.IO runs both store reads off the calling thread, sessions first, then
        // drafts.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> {
            sessionsState.setValue(UploadSessionStore.getSessionsForMaster(context, address));
            draftsState.setValue(UploadDraftStore.getDraftsForMaster(context, address));
            // Reached only after both reads return, so if either read throws, refreshing stays
            // true.
            refreshing.setValue(Boolean.FALSE);
            return w3.z_2.a;
        });
        return w3.z_2.a;
    }
}
