/*
 * Resumable state for PreconditionsFilesKt.fetchIntentFiles. The cursor, element, iterator, items,
 * key, text and serializer fields hold that function's locals across suspensions. The service
 * field is the receiver passed back in on each resume.
 */
package app.upload2;

import app.chain.ChainClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class JsonTreeContinuation
extends ContinuationImpl {
    public ChainClient cursor;
    public kotlinx.serialization.json.JsonObject element;
    public Iterator iterator;
    public List items;
    public String key;
    public Object result;
    public String text;
    public kotlin.jvm.functions.Function4 serializer;
    public int label;
    public final Preconditions service;

    public JsonTreeContinuation(Preconditions collectionClient, ContinuationImpl continuation) {
        super(continuation);
        this.service = collectionClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Passes the saved service as the receiver. The nulls are placeholders, because the callee
        // restores its real arguments from this frame.
        return PreconditionsFilesKt.fetchIntentFiles(this.service, null, null, null, this);
    }
}
