/*
 * Keeps the locals of GrantService.ensureGrant across suspensions. L$0 to L$4 hold an object,
 * three strings and a one-argument callback between steps, and label records where to continue.
 */
package app.upload2;

import app.chain.RpcException;
import C3.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class OwnerContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public Function1 L$3;
    public String L$4;
    public Object result;
    public int label;
    public final /* synthetic */ GrantService this$0;

    public OwnerContinuation(GrantService grantService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = grantService;
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws RpcException {
        this.result = obj;
        // Setting the sign bit marks this object as resumed before ensureGrant is re-entered with
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureGrant(null, null, null, null, null, this);
    }
}
