package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadDraftStore;

/** Effect of the upload screen: loads the wallet's queued drafts into the drafts state. */
public final class DraftsLoadEffect implements kotlin.jvm.functions.Function2 {
    public final T.Y_2 draftsState;
    public final Context context;
    public final String address;

    public DraftsLoadEffect(kotlin.coroutines.Continuation completion, T.Y_2 draftsState, Context context, String address) {
        this.draftsState = draftsState;
        this.context = context;
        this.address = address;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The store is local preferences, so the read needs no suspension.
        draftsState.setValue(UploadDraftStore.getDraftsForMaster(context, address));
        return w3.z_2.a;
    }
}
