/*
 * Reads the session held in detailSession and writes what to show into detailResult. detailLoading
 * is true for the duration of the store lookup.
 */
package app.wallet.ui3;

import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;

/** Effect keyed on the session opened for detail: loads its current stored record. */
public final class SessionDetailEffect implements kotlin.jvm.functions.Function2 {
    public final T.Y_2 detailSession;
    public final T.Y_2 detailResult;
    public final T.Y_2 detailLoading;
    public final WalletViewModel viewModel;

    public SessionDetailEffect(T.Y_2 detailSession, T.Y_2 detailResult, T.Y_2 detailLoading, WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
        this.detailSession = detailSession;
        this.detailResult = detailResult;
        this.detailLoading = detailLoading;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UploadSession session = (UploadSession) detailSession.getValue();
        // With no session selected, the result is cleared and detailLoading is left as it is.
        if (session == null) {
            detailResult.setValue(null);
            return w3.z_2.a;
        }
        detailLoading.setValue(Boolean.TRUE);
        UploadSession stored = UploadSessionStore.findByIntentId(viewModel.getApplication(), session.intentId);
        // The stored record for the same intentId wins. When the store has none, the session
        // already in state is shown instead, so the result is non-null on this path.
        detailResult.setValue(stored != null ? stored : session);
        detailLoading.setValue(Boolean.FALSE);
        return w3.z_2.a;
    }
}
