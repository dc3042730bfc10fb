/*
 * Runs one of two suspend bodies chosen by variant. Variant 0 sends a blocking GET to a
 * GatewayClient's base URL plus the argument path and parses the reply as a JSON object. Variant 1
 * prepares a StateStore, computes a value from the argument and writes it to two state holders.
 * receiver and argument are cast per variant, so a mismatched pair fails with ClassCastException.
 */
package app.chain;

import app.state.StateStore;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Suspend body shared by two callers: variant 0 fetches a JSON object from a gateway path,
 * variant 1 pushes a computed value into a state store.
 */
public final class FetchJsonJob extends C3.j_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public FetchJsonJob(Object receiver, Object argument, kotlin.coroutines.Continuation completion, int variant) {
        super(1, completion);
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Each call builds a new job and runs it, so this instance is never resumed itself. Variant 0
     * returns what o returns, the parsed JSON. Variant 1 discards o's result and returns Unit.
     */
    @Override
    public final Object h(Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (variant) {
            case 0:
                return new FetchJsonJob((GatewayClient) receiver, (String) argument, completion, 0).o(w3.z_2.a);
            default: {
                FetchJsonJob job = new FetchJsonJob((StateStore) receiver, argument, completion, 1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                job.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object o(Object result) {
        try {
            switch (variant) {
                case 0: {
                    w3.a_2.e(result);
                    Request.Builder requestBuilder = new Request.Builder();
                    GatewayClient client = (GatewayClient) receiver;
                    // The argument is appended straight after the processed base URL, and no
                    // separator is added here.
                    requestBuilder.url(S3.o_2.U0(client.baseUrl, '/') + (String) argument);
                    requestBuilder.get();
                    Request request = requestBuilder.build();
                    Response response = client.httpClient.newCall(request).execute();
                    int code = response.code();
                    JsonObject json;
                    try {
                        ResponseBody body = response.body();
                        String text;
                        if (body != null) {
                            // The body is read before the status check so the error can carry the
                            // server's text; for example, a 404 with body "missing" becomes "HTTP
                            // 404: missing".
                            text = body.string();
                        } else {
                            text = "";
                        }
                        if (!response.isSuccessful()) {
                            throw new RpcException("HTTP " + code + ": " + text, code);
                        }
                        // An empty body is treated as an empty object
                        json = j4.j_2.h(client.json.parseToJsonElement(text.length() == 0 ? "{}" : text));
                    } catch (Throwable e) {
                        // Both exits pass the response to q2.f_2.s: with the error when the status
                        // check or parsing failed, and with null otherwise.
                        q2.f_2.s(response, e);
                        throw e;
                    }
                    q2.f_2.s(response, null);
                    return json;
                }
                default: {
                    w3.a_2.e(result);
                    StateStore store = (StateStore) receiver;
                    StateStore.prepare(store);
                    Object value = StateStore.update(store, argument);
                    store.controller.state.setValue(value);
                    store.selected.setValue(value);
                    return w3.z_2.a;
                }
            }
        } catch (Throwable t) {
            // Checked exceptions, such as the IOException from execute, pass through unchanged
            // instead of being wrapped.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
