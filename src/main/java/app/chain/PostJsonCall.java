/*
 * Runs one blocking HTTP POST for a ChainClient inside a coroutine and turns the reply into a
 * RawResponse. g asks l for a fresh instance that carries the URL, JSON text and header map, then
 * calls o on it. o builds the request, executes it on DefaultHttpConfig.client() and reads the
 * whole body. It then tries to turn the text into a plain map through the client's json parser and
 * RpcJson.toPlainMap, and closes the response whether it returns or throws. Any HTTP status comes
 * back inside the RawResponse instead of being thrown, so callers must check its code themselves.
 */
package app.chain;

import app.chain.DefaultHttpConfig;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import app.ui.WalletUiHelpers;
import app.util.AppUtils;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Posts a JSON body with extra headers and wraps the reply in a [RawResponse].
 */
public final class PostJsonCall extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final String $url;
    public final String $body;
    public final Map $headers;
    public final ChainClient this$0;

    /**
     * @param url         request URL
     * @param body        JSON string to send
     * @param headers     extra HTTP request headers
     * @param chainClient enclosing [ChainClient]
     */
    public PostJsonCall(String url, String body, Map headers, ChainClient chainClient, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        $url = url;
        $body = body;
        $headers = headers;
        this$0 = chainClient;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        // Each call works on a new copy bound to the given continuation, so the fields of this
        // instance serve only as the values copied into it.
        return ((PostJsonCall) l((kotlin.coroutines.Continuation) continuation, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        PostJsonCall postJsonCall = new PostJsonCall($url, $body, $headers, this$0, continuation);
        postJsonCall.scope = obj;
        return postJsonCall;
    }

    @Override
    public final Object o(Object obj) {
        try {
            w3.a_2.e(obj);
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url($url);
                        MediaType mediaType = MediaType.parse("application/json");
            httpRequestBuilder.method("POST", RequestBody.create($body, mediaType));
            // header() replaces any earlier value for the same name, so each map entry yields one
            // header value; keys and values are cast to String, so entries of other types fail
            // here with ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) $headers.entrySet()) {
                httpRequestBuilder.header((String) entry.getKey(), (String) entry.getValue());
            }
            Request request = httpRequestBuilder.build();
            // execute() blocks the calling thread until the reply arrives; a network failure
            // throws here, before any response exists, so the outer catch rethrows it with nothing
            // to close.
            Response response = DefaultHttpConfig.client().newCall(request).execute();
            ChainClient client = this$0;
            Throwable failure;
            // The response is closed on every path, as with Kotlin's use {}.
            read:
            {
                String body2;
                boolean blank;
                try {
                    ResponseBody responseBody = response.body();
                    // A missing body counts as empty text; string() reads the body fully, so the
                    // text stays usable after the response is closed.
                    String textOrNull = responseBody != null ? responseBody.string() : "";
                    body2 = textOrNull;
                    blank = S3.o_2.z0(body2);
                } catch (Throwable th) {
                    failure = th;
                    break read;
                }
                Map parsed = x3.u_2.a;
                // Only text for which the z0 check is false is parsed; otherwise parsed keeps its
                // initial value.
                if (!blank) {
                    Object attempt;
                    try {
                        // Failures of parseToJsonElement, the j4 step or toPlainMap land in this
                        // catch instead of leaving o directly.
                        attempt = RpcJson.toPlainMap(j4.j_2.h(client.json.parseToJsonElement(body2)));
                    } catch (Throwable th) {
                        try {
                            attempt = w3.a_2.b(th);
                        } catch (Throwable th2) {
                            failure = th2;
                            break read;
                        }
                    }
                    try {
                        // Unparseable JSON keeps the empty map.
                        if (w3.m_2.a(attempt) == null) {
                            parsed = (Map) attempt;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break read;
                    }
                }
                RawResponse rawResponse;
                try {
                    // The status code is copied as is, so a 404 or 500 reply reaches the caller as
                    // an ordinary RawResponse carrying that code and its raw text.
                    rawResponse = new RawResponse(response.code(), body2, parsed);
                } catch (Throwable th) {
                    failure = th;
                    break read;
                }
                // On success the response is closed with no cause before the value is returned.
                AppUtils.closeFinally(response, null);
                return rawResponse;
            }
            try {
                // Every failure captured inside the block is rethrown here, and the finally closes
                // the response, passing that failure along, before it propagates.
                throw failure;
            } finally {
                AppUtils.closeFinally(response, failure);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the type variable lets a checked exception such as IOException leave o unwrapped
     * and undeclared; the method never returns, and its RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
