/*
 * On each invoke, forwards requestId, tag, source, timeoutMillis and onDone unchanged to
 * UploadStepKt.uploadStep, together with the composer taken from the first argument and flags
 * derived from changed; the second argument is ignored.
 */
package app.wallet.ui3;

// Re-invokes the upload step composable with the captured arguments.
public final class UploadStepInvoker implements kotlin.jvm.functions.Function2 {
    public final int requestId;
    public final String tag;
    public final f0.r_2 source;
    public final long timeoutMillis;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int changed;

    public UploadStepInvoker(int requestId, String tag, f0.r_2 source, long timeoutMillis, kotlin.jvm.functions.Function0 onDone, int changed) {
        this.requestId = requestId;
        this.tag = tag;
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        T.o_2 composer = (T.o_2) o;
        // changed | 1 forces the lowest bit on before T.b_2.D is applied: a changed value of 6
        // becomes 7, while 7 stays 7.
        int flags = T.b_2.D(changed | 1);
        String tag = this.tag;
        long timeoutMillis = this.timeoutMillis;
        kotlin.jvm.functions.Function0 onDone = this.onDone;
        UploadStepKt.uploadStep(requestId, tag, this.source, timeoutMillis, onDone, composer, flags);
        return w3.z_2.a;
    }
}
