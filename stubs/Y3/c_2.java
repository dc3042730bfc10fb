// Stands in for kotlinx.coroutines.flow's callbackFlow builder (CallbackFlowBuilder) under its shortened name; hands on to the real one.
package Y3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class c_2 implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings("unchecked")
    public c_2(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Capacity and overflow go through buffer, which checks its arguments in a way the
        // library's own builder constructor does not.
        flow = FlowKt.buffer(FlowKt.flowOn(FlowKt.callbackFlow(block), context), capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
