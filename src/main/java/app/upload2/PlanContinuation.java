/*
 * Keeps the suspended state of CollectionClient.resolveAssignments, with slots for a ChainClient,
 * a list, a map and three ints; on resumption it records the result, sets the sign bit of label
 * and re-enters that method with itself.
 */
package app.upload2;

import app.chain.ChainClient;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanContinuation extends ContinuationImpl {
    public CollectionClient L$0;
    public ChainClient L$1;
    public String L$2;
    public List L$3;
    public Map L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public final CollectionClient this$0;
    public Object result;
    public int label;

    public PlanContinuation(CollectionClient collectionClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = collectionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveAssignments(null, null, null, 0, this);
    }
}
