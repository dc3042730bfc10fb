package app.wallet.ui3;

import app.upload2.JsonHolder;

/**
 * Parses the transactions for $key out of the json object held by $repository. Parsing happens
 * only when o runs.
 */
public final class JsonDataLoader extends C3.j_2 implements J3.e_2 {
    public final JsonHolder $repository;
    public final String $key;

    public JsonDataLoader(JsonHolder jsonHolder, String str, A3.d_2 continuation) {
        super(2, continuation);
        this.$repository = jsonHolder;
        this.$key = str;
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new JsonDataLoader(this.$repository, this.$key, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V3.z_2 coroutineScope = (V3.z_2) obj;
        // g runs o on a fresh copy from l bound to the given continuation, so this instance's own
        // o is never called by g.
        return ((JsonDataLoader) l((A3.d_2) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // The json field is read at run time, not captured in the constructor, so the value parsed
        // is whatever $repository holds when o executes.
        kotlinx.serialization.json.c_2 json = this.$repository.json;
        return TransactionUi.parseTransactions(this.$key, json);
    }
}
