/*
 * Coroutine body that reads the current JsonObject from a JsonHolder and returns what
 * TransactionUi.parseTransactions yields for the stored key. invoke builds a fresh instance
 * through create, carrying over the holder and key, and runs invokeSuspend at once with Unit. The
 * body has no suspension points, so the result comes back directly.
 */
package app.wallet.ui3;

public final class JsonLookupCoroutine extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String key;
    public final app.upload2.JsonHolder viewModel;

    public JsonLookupCoroutine(app.upload2.JsonHolder jsonHolder, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = jsonHolder;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JsonLookupCoroutine) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new JsonLookupCoroutine(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before the JSON is read.
        base.ResultKt.throwOnFailure(obj);
        kotlinx.serialization.json.JsonObject json = this.viewModel.getValue();
        return TransactionUi.parseTransactions(this.key, json);
    }
}
