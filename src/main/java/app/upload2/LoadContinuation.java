/*
 * Keeps the suspended state of OwnerNameResolver.resolveName, with a Mutex among its saved values;
 * on resumption it records the result, sets the sign bit of label and calls resolveName again with
 * itself.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LoadContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Mutex L$4;
    public final OwnerNameResolver this$0;
    public Object result;
    public int label;

    public LoadContinuation(OwnerNameResolver ownerNameResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ownerNameResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveName(null, null, null, null, this);
    }
}
