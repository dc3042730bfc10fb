package app.chain;

/**
 * Forwards a payload to the `/sign-batch` endpoint of the [ChainClient].
 */
public final class SignBatchCall extends C3.j_2 implements J3.e_2 {
    public final ChainClient this$0;
    public final String $payload;

    public SignBatchCall(A3.d_2 completion, ChainClient client, String payload) {
        super(2, completion);
        this$0 = client;
        $payload = payload;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        V3.z_2 scope = (V3.z_2) coroutineScope;
        return ((SignBatchCall) l((A3.d_2) continuation, scope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object value) {
        // The scope argument is dropped; only completion, client and payload carry over.
        return new SignBatchCall(completion, this$0, $payload);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        String payload = $payload;
        // The payload is forwarded unchanged to the relative path /sign-batch.
        return ChainClient.postJson(this$0, "/sign-batch", payload);
    }
}
