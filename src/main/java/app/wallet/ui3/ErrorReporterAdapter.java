package app.wallet.ui3;

import app.upload2.EventSink;

public final class ErrorReporterAdapter implements EventSink {
    public final UploadViewModel session;

    public ErrorReporterAdapter(UploadViewModel session) {
        this.session = session;
    }

    /**
     * Forwards both values unchanged to the session. Only detail, not stage, goes through K3.k_2.e
     * first.
     */
    @Override
    public final void report(String stage, String detail) {
        K3.k_2.e(detail, "detail");
        session.reportError(stage, detail);
    }
}
