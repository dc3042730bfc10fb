/*
 * Resumption frame for CollectionClient.getParams that keeps a StorageFeeParams, a FeeParamsParser
 * and a long across a suspension. On resume it re-enters getParams on the same client, passing
 * itself.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeeParamsContinuation extends ContinuationImpl {
    public StorageFeeParams L$0;
    public FeeParamsParser L$1;
    public long J$0;
    public int label;
    public Object result;
    public final CollectionClient service;

    public FeeParamsContinuation(CollectionClient client, ContinuationImpl continuation) {
        super(continuation);
        this.service = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.getParams(null, false, this);
    }
}
