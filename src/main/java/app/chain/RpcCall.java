/*
 * Performs one JSON-RPC request for an EthClient inside a coroutine. o posts the prepared envelope
 * to the client's url with its httpClient, reads the whole reply, and returns the JsonElement
 * under "result". A non-2xx status, or an "error" member in the reply, is turned into an
 * RpcException whose code is the HTTP status. The response is closed on every path before the
 * value or exception leaves o.
 */
package app.chain;

import java.util.regex.Pattern;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import app.ui.WalletUiHelpers;
import kotlin.io.CloseableKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends one JSON-RPC call; returns its `result` or throws on RPC/HTTP error.
 */
public final class RpcCall extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EthClient this$0;
    public final String $body;
    public final String $what;

    /**
     * @param ethClient enclosing [EthClient]
     * @param body      serialized JSON-RPC envelope
     * @param what      call label for error messages
     */
    public RpcCall(EthClient ethClient, String body, String what, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this$0 = ethClient;
        $body = body;
        $what = what;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        return ((RpcCall) l((kotlin.coroutines.Continuation) continuation, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        // Unlike PostJsonCall, the second argument is dropped, because o needs only the client,
        // the body and the label.
        return new RpcCall(this$0, $body, $what, completion);
    }

    @Override
    public final Object o(Object result) {
        try {
            w3.a_2.e(result);
            Request.Builder httpRequestBuilder = new Request.Builder();
            EthClient client = this$0;
            httpRequestBuilder.url(client.url);
                        MediaType mediaType = MediaType.parse("application/json");
            httpRequestBuilder.method("POST", RequestBody.create($body, mediaType));
            Request request = httpRequestBuilder.build();
            // The call blocks until the reply arrives; I/O errors thrown here occur before a
            // response exists and pass straight to the outer catch.
            Response httpResponse = client.httpClient.newCall(request).execute();
            String what = $what;
            Throwable failure;
            // The response is closed on every path, as with Kotlin's use {}.
            read:
            {
                String textOrNull;
                boolean successful;
                try {
                    ResponseBody body = httpResponse.body();
                    textOrNull = body != null ? body.string() : "";
                    successful = httpResponse.isSuccessful();
                } catch (Throwable th) {
                    failure = th;
                    break read;
                }
                int status = httpResponse.code();
                JsonElement resultElement;
                try {
                    if (!successful) {
                        // Checked before any parsing, so a non-JSON error page never reaches the
                        // parser; e.g. status 502 with text "bad gateway" gives the message "EVM
                        // RPC HTTP 502: bad gateway" and code 502.
                        throw new RpcException("EVM RPC HTTP " + status + ": " + textOrNull, status);
                    }
                    // A 2xx body that is not JSON makes parseToJsonElement throw; that failure is
                    // captured and rethrown after the response is closed.
                    JsonObject asJsonObject = j4.j_2.h(client.json.parseToJsonElement(textOrNull));
                    JsonElement obj = (JsonElement) asJsonObject.get("error");
                    if (obj != null) {
                        JsonObject asJsonObject2 = j4.j_2.h(obj);
                        JsonElement jsonElement = (JsonElement) asJsonObject2.get("message");
                        String readableBody;
                        // When the error has no message field, or its content comes back null, the
                        // whole error object's JSON text is used instead.
                        if (jsonElement == null || (readableBody = j4.j_2.i(jsonElement).getContent()) == null) {
                            readableBody = asJsonObject2.toString();
                        }
                        // The status passed here is the HTTP one, which is a success code on this
                        // path, so RpcException.code does not carry the JSON-RPC error code; what
                        // prefixes the message to name the call.
                        throw new RpcException(what + " \u88ab\u8282\u70b9\u62d2\u7edd\uff1a" + readableBody, status);
                    }
                    // A missing "result" yields null, which is returned as is; a JSON null literal
                    // comes back as a JsonNull element instead.
                    resultElement = (JsonElement) asJsonObject.get("result");
                } catch (Throwable th) {
                    failure = th;
                    break read;
                }
                CloseableKt.closeFinally(httpResponse, null);
                return resultElement;
            }
            try {
                throw failure;
            } finally {
                CloseableKt.closeFinally(httpResponse, failure);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets checked exceptions leave o without being wrapped or declared; it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
