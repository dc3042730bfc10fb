/*
 * When invoked, converts the captured session and progress through UploadScreens.toSessionUiState,
 * writes the resulting ConnectionInfoRequest into resultState and returns w3.z_2.a.
 */
package app.wallet.ui3;

import app.upload2.UploadProgress;
import io.melredex.wallet.data.UploadSession;

/**
 * Builds the session UI state from {@link #session} and {@link #request}
 * and stores it in {@link #resultState}.
 */
public final class UploadResultTask implements kotlin.jvm.functions.Function0 {

    public final int kind;
    @SuppressWarnings("serial")
    public final UploadSession session;
    @SuppressWarnings("serial")
    public final UploadProgress request;
    @SuppressWarnings("serial")
    public final T.Y_2 resultState;

    /**
     * kind comes last in the constructor although it is the first field declared.
     */
    public UploadResultTask(UploadSession session,
            UploadProgress request,
            T.Y_2 resultState,
            int kind) {
        this.kind = kind;
        this.session = session;
        this.request = request;
        this.resultState = resultState;
    }

    @Override
    public Object invoke() {
        // every kind runs the same update
        switch (kind) {
            case 0:
                {
                    // The local named session shadows the field, so the field is read through
                    // this.session; resultState receives the converted value, not the input
                    // session.
                    final ConnectionInfoRequest session = UploadScreens.toSessionUiState(this.session, request);
                    resultState.setValue(session);
                    return w3.z_2.a;
                }
            default:
                {
                    final ConnectionInfoRequest session = UploadScreens.toSessionUiState(this.session, request);
                    resultState.setValue(session);
                    return w3.z_2.a;
                }
        }
    }
}
