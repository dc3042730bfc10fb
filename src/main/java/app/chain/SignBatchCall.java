/*
 * Coroutine body that forwards one payload to the ChainClient's /sign-batch path. g takes from l a
 * fresh copy bound to the given continuation and runs o on it, which passes the payload to
 * postJson and returns whatever postJson returns.
 */
package app.chain;

/**
 * Forwards a payload to the `/sign-batch` endpoint of the [ChainClient].
 */
public final class SignBatchCall extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChainClient this$0;
    public final String $payload;

    public SignBatchCall(kotlin.coroutines.Continuation completion, ChainClient client, String payload) {
        super(2, completion);
        this$0 = client;
        $payload = payload;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        return ((SignBatchCall) l((kotlin.coroutines.Continuation) continuation, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        return new SignBatchCall(completion, this$0, $payload);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        String payload = $payload;
        // postJson gets no continuation, so it runs straight through within o, and its value
        // becomes the coroutine's result.
        return this$0.postJson("/sign-batch", payload);
    }
}
