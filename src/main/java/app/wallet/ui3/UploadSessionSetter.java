/*
 * Updates a state holder from a captured UploadSession. Kinds 0 to 3 store the session itself.
 * Kind 4 stores the ConnectionInfoRequest that UploadScreens.toSessionUiState builds from the
 * session with a null second argument. Any other kind passes the state and session to
 * UploadScreens.toggleSession.
 */
package app.wallet.ui3;

import io.melredex.wallet.data.UploadSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadSessionSetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final UploadSession session;
    public final T.Y_2 state;

    public UploadSessionSetter(UploadSession uploadSession, T.Y_2 state, int i) {
        this.kind = i;
        this.session = uploadSession;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.session);
                break;
            case 1:
                this.state.setValue(this.session);
                break;
            case 2:
                this.state.setValue(this.session);
                break;
            case 3:
                this.state.setValue(this.session);
                break;
            case 4: {
                // Readers of this state get a ConnectionInfoRequest for kind 4, not the
                // UploadSession that the other kinds store.
                ConnectionInfoRequest uiState = UploadScreens.toSessionUiState(this.session, null);
                this.state.setValue(uiState);
                break;
            }
            default:
                UploadScreens.toggleSession(this.state, this.session);
                break;
        }
        return Unit.INSTANCE;
    }
}
