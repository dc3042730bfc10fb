package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadSessionStore;

import java.util.List;

/**
 * Effect keyed on the shown session list: brings the list in step with the stored sessions,
 * which the upload worker updates as the chain moves on.
 */
public final class SessionsSyncEffect implements kotlin.jvm.functions.Function2 {
    public final T.Y_2 sessionsState;
    public final Context context;
    public final String address;
    public final WalletViewModel viewModel;

    public SessionsSyncEffect(kotlin.coroutines.Continuation completion, T.Y_2 sessionsState, Context context, String address, WalletViewModel viewModel) {
        this.sessionsState = sessionsState;
        this.context = context;
        this.address = address;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (address.length() == 0) {
            return w3.z_2.a;
        }
        List stored = UploadSessionStore.getSessionsForMaster(context, address);
        // Written only on a difference, so the effect does not key itself again.
        if (!stored.equals(sessionsState.getValue())) {
            sessionsState.setValue(stored);
        }
        return w3.z_2.a;
    }
}
