/*
 * Coroutine body that parses transactions from a captured string and JSON object. g builds a fresh
 * instance through l and runs o on it, and o returns the result of TransactionUi.parseTransactions
 * on the captured pair.
 */
package app.wallet.ui3;

public final class LoadJsonCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.serialization.json.JsonObject $json;
    public final String L$0;

    public LoadJsonCoroutine(kotlin.coroutines.Continuation continuation, String str, kotlinx.serialization.json.JsonObject json) {
        super(2, continuation);
        this.$json = json;
        this.L$0 = str;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((LoadJsonCoroutine) l((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        // Copies the captured string and JSON into a new instance bound to the given continuation;
        // the value argument is ignored.
        return new LoadJsonCoroutine(continuation, this.L$0, this.$json);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        return TransactionUi.parseTransactions(this.L$0, this.$json);
    }
}
