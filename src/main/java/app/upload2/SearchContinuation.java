/*
 * Carries the state of DatabaseKt.queryRecords across suspensions. The saved values are an
 * RpcClient, a list, two JsonObjects, a Map, an Iterator, a String and two HashMaps. On resume it
 * calls queryRecords again with itself so the query can continue with the saved iterator and maps.
 */
package app.upload2;

import chain.RpcClient;
import data.DatabaseKt;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

public final class SearchContinuation extends ContinuationImpl {
    public RpcClient L$0;
    public List L$1;
    public JsonObject L$2;
    public JsonObject L$3;
    public Map L$4;
    public HashMap L$5;
    public Iterator L$6;
    public String L$7;
    public HashMap L$8;
    public int label;
    public Object result;

    public SearchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DatabaseKt.queryRecords(null, null, this);
    }
}
