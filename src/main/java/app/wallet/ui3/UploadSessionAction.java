/*
 * Zero-argument callback that, when run, hands either an upload session's intent id or the session
 * itself to a captured one-argument callback. It discards the callback's result and returns Unit.
 */
package app.wallet.ui3;

import io.melredex.wallet.data.UploadSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UploadSessionAction implements Function0 {
    /** Selects what is passed to the callback: 0 the session's intent id, otherwise the session itself. */
    public final int variant;
    public final Function1 callback;
    public final UploadSession session;

    /**
     * variant is the last parameter even though it is stored first.
     */
    public UploadSessionAction(Function1 function1, UploadSession uploadSession, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.session = uploadSession;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // intentId is read when the action runs. A null session throws
                // NullPointerException here, whereas the other variants pass a null session
                // straight through.
                String intentId = this.session.intentId;
                this.callback.invoke(intentId);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.session);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, including 1, passes the session object.
            default: {
                this.callback.invoke(this.session);
                return Unit.INSTANCE;
            }
        }
    }
}
