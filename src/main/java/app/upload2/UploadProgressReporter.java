/*
 * Adapts the EventSink interface to a three-argument progress callback. Each report forwards the
 * stage together with the shared counter's current value and the session's total segment count.
 * detail must be non-null but is not forwarded.
 */
package app.upload2;

import io.melredex.wallet.data.UploadSession;
import kotlin.jvm.functions.Function3;
import K3.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class UploadProgressReporter implements EventSink {
    public final /* synthetic */ Function3 $callback;
    public final /* synthetic */ AtomicInteger $progress;
    public final /* synthetic */ UploadSession $session;

    public UploadProgressReporter(Function3 function3, AtomicInteger atomicInteger, UploadSession uploadSession) {
        this.$callback = function3;
        this.$progress = atomicInteger;
        this.$session = uploadSession;
    }

    @Override // app.upload2.EventSink
    public final void report(String stage, String detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        // The counter is read at each report, so updates made to the AtomicInteger elsewhere
        // appear in the next report.
        this.$callback.invoke(stage, this.$progress.get(), this.$session.totalSegments);
    }
}
