/*
 * Reads the current value of SegmentedSource.source from inside a coroutine. invoke creates a
 * fresh instance bound to the caller's continuation through l and runs its body. The body rethrows
 * any failure passed in, then returns whatever source.get() yields, with no suspension of its own.
 */
package app.upload2;

import kotlin.coroutines.Continuation;
import C3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReadStoredValueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SegmentedSource this$0;

    public ReadStoredValueAction(SegmentedSource segmentedSource, Continuation continuation) {
        super(2, continuation);
        this.this$0 = segmentedSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ReadStoredValueAction) l((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new ReadStoredValueAction(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.this$0.source.get();
    }
}
