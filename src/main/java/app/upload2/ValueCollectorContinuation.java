/*
 * Keeps the saved state of a suspended emit on the captured FlowCollector. invokeSuspend stores
 * the resumed result, sets the sign bit of label and calls emit again with this object as its
 * continuation.
 */
package app.upload2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link ValueCollector#emit}.
 */
public final class ValueCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public ValueCollectorContinuation(FlowCollector valueCollector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = valueCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
