package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadManager;

/**
 * Runs after a queued draft is removed: restarts the upload drain so the queue moves on without
 * the draft. intentId is the removed draft's session.
 */
public final class RemoveDraftJob implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final String owner;
    public final String intentId;

    public RemoveDraftJob(Context context, String owner, String intentId, kotlin.coroutines.Continuation completion) {
        this.context = context;
        this.owner = owner;
        this.intentId = intentId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UploadManager.startDrain(context.getApplicationContext());
        return w3.z_2.a;
    }
}
