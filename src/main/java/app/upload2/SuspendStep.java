/*
 * Continuation frame for CollectionClient.fetchShardData. On resume it stores the result, sets the
 * label's high bit and calls fetchShardData again with itself, so the call continues from its
 * saved label.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends C3.ContinuationImpl {
    public final CollectionClient step;

    public int label;
    public Object result;

    public SuspendStep(CollectionClient collectionClient, ContinuationImpl continuation) {
        super(continuation);
        this.step = collectionClient;
    }

    @Override
    public final Object invokeSuspendChecked(Object $result) throws Exception {
        this.result = $result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.step.fetchShardData(null, null, null, null, null, null, this);
    }
}
