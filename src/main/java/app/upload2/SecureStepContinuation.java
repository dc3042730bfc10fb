/*
 * Keeps a chain client, two strings, three ints, the resume value and the label saved by
 * StorageClient across suspensions. service is the client whose method is re-entered.
 */
package app.upload2;

import app.chain.ChainClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State of {@link StorageClient#findIntentIdForFile} across its suspension points. */
public final class SecureStepContinuation extends ContinuationImpl {
    public ChainClient client;
    public String firstString;
    public String secondString;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public Object result;
    public int label;
    public final StorageClient service;

    public SecureStepContinuation(StorageClient service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label to mark a resume and calls findIntentId on service with null
        // arguments, because the state is held in this object.
        return this.service.findIntentId(null, null, null, this);
    }
}
