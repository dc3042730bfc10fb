/*
 * Keeps the full state of StorageClient.storeFile across its suspensions. The saved values are six
 * ints, fourteen untyped object slots, two Strings, a Function2, the UploadPlan, two HashMaps, two
 * ArrayLists, a Ref.ObjectRef, an AtomicInteger, a TransferLimiter, another String, two Lists and
 * an Iterator. On resume it calls storeFile again on the same StorageClient, passing itself as the
 * continuation.
 */
package app.upload2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import limits.TransferLimiter;

public final class UploadContinuation3 extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Object L$10;
    public Object L$11;
    public Object L$12;
    public Object L$13;
    public String L$14;
    public String L$15;
    public Function2 L$16;
    public UploadPlan L$17;
    public HashMap L$18;
    public ArrayList L$19;
    /**
     * An ObjectRef lets a lambda and storeFile share one mutable variable, and keeping it here
     * preserves that sharing across suspensions.
     */
    public kotlin.jvm.internal.Ref.ObjectRef L$20;
    public AtomicInteger L$21;
    public TransferLimiter L$22;
    public HashMap L$23;
    public ArrayList L$24;
    public String L$25;
    public List L$26;
    public List L$27;
    public Iterator L$28;
    public int label;
    public Object result;
    public final StorageClient storage;

    public UploadContinuation3(StorageClient storage, ContinuationImpl continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return storage.storeFile(null, null, null, null, null, null, null, null, 0, 0L, null, null, null, null, null, null, null, null, null, this);
    }
}
