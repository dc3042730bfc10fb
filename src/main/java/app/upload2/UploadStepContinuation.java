/*
 * Stores the paused state of StorageClient.uploadSegments: two ints and fifteen object slots,
 * including three ArrayLists, four Serializables and two Strings. On resume it calls the static
 * uploadSegments again with itself. Its resume method declares RpcException, so RPC failures from
 * uploadSegments propagate out of the resume.
 */
package app.upload2;

import app.chain.RpcException;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import C3.ContinuationImpl;

public final class UploadStepContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public ArrayList L$0;
    public Object L$1;
    public Object L$10;
    public Serializable L$11;
    public String L$12;
    public ArrayList L$13;
    public String L$14;
    public Object L$2;
    public Serializable L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Serializable L$7;
    public Object L$8;
    public Object L$9;
    public int label;
    public Object result;

    public UploadStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws RpcException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StorageClient.uploadSegments(null, null, null, null, null, null, null, null, null, null, 0, null, 0, null, this);
    }
}
