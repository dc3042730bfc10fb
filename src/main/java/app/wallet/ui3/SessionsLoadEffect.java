/*
 * Reads every upload session stored for address through UploadSessionStore and puts the list into
 * sessionsState.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadSessionStore;

/** Effect of the upload screen: loads the wallet's upload sessions into the sessions state. */
public final class SessionsLoadEffect implements kotlin.jvm.functions.Function2 {
    public final T.Y_2 sessionsState;
    public final Context context;
    public final String address;

    public SessionsLoadEffect(kotlin.coroutines.Continuation completion, T.Y_2 sessionsState, Context context, String address) {
        this.sessionsState = sessionsState;
        this.context = context;
        this.address = address;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike SessionsSyncEffect, it writes without checking for an empty address and without
        // comparing with the list already shown.
        sessionsState.setValue(UploadSessionStore.getSessionsForMaster(context, address));
        return w3.z_2.a;
    }
}
