/*
 * Suspended state for CollectionClient.recoverIntentFile, holding the request, hash, list, mapper
 * and escrow session it needs across suspensions along with the resume label and result.
 */
package app.upload2;

import java.io.IOException;
import java.util.List;

import app.coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RecoverIntentFileContinuation extends ContinuationImpl {
    public CollectionClient service;
    public Object request;
    public Object target;
    public Object payload;
    public String hash;
    public List list;
    public Function1 mapper;
    public EscrowState session;
    public Object result;
    public int label;
    public final CollectionClient client;

    public RecoverIntentFileContinuation(CollectionClient client, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = client;
    }

    /**
     * Saves the resumed value, sets label's sign bit and re-enters recoverIntentFile with eight
     * null arguments and this object as the continuation.
     */
    @Override
    public final Object invokeSuspendChecked(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.recoverIntentFile(null, null, null, null, null, null, null, null, this);
    }
}
