/*
 * Resumable state for FileRequest.streamSource. It keeps the collector and flow across suspensions
 * and stores the request being streamed as source.
 */
package app.upload2;

import app.util.FileRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SourceContinuation
extends ContinuationImpl {
    public FileRequest collector;
    public Function2 flow;
    public Object result;
    public int label;
    public final FileRequest source;

    public SourceContinuation(FileRequest fileRequest, ContinuationImpl continuation) {
        super(continuation);
        this.source = fileRequest;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The static call receives the saved source; the null is a placeholder restored from this
        // frame.
        return FileRequest.streamSource(this.source, null, this);
    }
}
