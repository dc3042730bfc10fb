/*
 * Wraps another EventSink and drops repeats: a message equal to the previous one is forwarded only
 * once 100 ms have passed since the last forwarded report.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class ThrottledLogger implements EventSink {
    public final EventSink delegate;
    public final long intervalMillis = 100;
    public String lastMessage = "";
    public long lastLogMillis;

    public ThrottledLogger(EventSink eventSink) {
        Intrinsics.checkNotNullParameter(eventSink, "delegate");
        this.delegate = eventSink;
    }

    @Override
    public final void report(String message, String detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        long now = System.currentTimeMillis();
        // A different message always passes; e.g. the same text at 0 ms and 60 ms forwards only
        // the first, and at 150 ms forwards again. message must be non-null for equals.
        if (!message.equals(this.lastMessage) || now - this.lastLogMillis >= this.intervalMillis) {
            this.lastMessage = message;
            this.lastLogMillis = now;
            this.delegate.report(message, detail);
        }
    }
}
