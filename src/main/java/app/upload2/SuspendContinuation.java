/*
 * Resumes CollectionClient.verifyFileStatus after a suspension, carrying the resumption result and
 * a saved name across the call.
 */
package app.upload2;

import app.coroutines.internal.ContinuationImpl;

// Continuation state for CollectionClient.verifyFileStatus.
public final class SuspendContinuation extends ContinuationImpl {
    public final CollectionClient ownerClient;

    public String name;

    public Object result;

    public int resultState;

    public SuspendContinuation(CollectionClient collectionClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.ownerClient = collectionClient;
    }

    @Override
    public final Object invokeSuspendChecked(Object result) throws DataException {
        this.result = result;
        // Setting the sign bit marks the call as a resumption and leaves the lower bits intact.
        // verifyFileStatus is then re-entered with null arguments and this object as its
        // continuation.
        this.resultState |= Integer.MIN_VALUE;
        return ownerClient.verifyFileStatus(null, null, null, this);
    }
}
