/*
 * Loads transactions as a coroutine body. l makes a fresh copy bound to the given continuation,
 * and g builds that copy and runs its o. o reads the repository's current JsonObject and returns
 * what TransactionUi.parseTransactions gives for the key and that object.
 */
package app.wallet.ui3;

import app.upload2.JsonHolder;

public final class JsonDataLoader extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final JsonHolder $repository;
    public final String $key;

    public JsonDataLoader(JsonHolder jsonHolder, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$repository = jsonHolder;
        this.$key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new JsonDataLoader(this.$repository, this.$key, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The scope is passed to l as its second argument, which l ignores, so each call works on
        // a new instance that holds only the repository and key.
        return ((JsonDataLoader) l((kotlin.coroutines.Continuation) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        kotlinx.serialization.json.JsonObject json = this.$repository.getValue();
        return TransactionUi.parseTransactions(this.$key, json);
    }
}
