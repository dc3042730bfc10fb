/*
 * Sends a GET to a node's /healthz path through the RetrievalUrlClient's OkHttp client and turns
 * the outcome into the elapsed time in whole milliseconds, or null. g makes a fresh copy through
 * l, which keeps the node and client and stores the scope, then runs o on it. o runs the call
 * synchronously, so the thread stays blocked until the body is read or the 700 ms call timeout
 * ends it.
 */
package app.upload2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;

/**
 * Probes a node's /healthz endpoint and yields the round-trip time in
 * milliseconds, or null when the node is unreachable or not healthy.
 */
public final class HealthCheckCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final RetrievalNode node;
    public final RetrievalUrlClient client;

    public HealthCheckCoroutine(RetrievalNode node, RetrievalUrlClient client, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.node = node;
        this.client = client;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        return ((HealthCheckCoroutine) l((kotlin.coroutines.Continuation) p2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        HealthCheckCoroutine coroutine = new HealthCheckCoroutine(node, client, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Request.Builder httpRequestBuilder = new Request.Builder();
        RetrievalNode node = this.node;
        K3.k_2.e(node, "node");
        char[] trimmed = {'/'};
        httpRequestBuilder.url(S3.o_2.U0(node.url, trimmed) + "/healthz");
        httpRequestBuilder.get();
        Request request = httpRequestBuilder.build();
        Call call = client.getClient$wallet().newCall(request);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // OkHttp's call timeout spans the whole call, from connecting to reading the body, so a
        // slow node is dropped after 700 ms and the resulting IOException yields null.
        call.timeout().timeout(700L, timeUnit);
        // The clock starts before execute, so the reported time includes connecting, the response
        // headers, reading the body and parsing the JSON.
        long start = System.nanoTime();
        Response response;
        try {
            response = call.execute();
        } catch (Throwable th) {
            // An IOException, such as a refused connection or a timeout, counts as unreachable and
            // yields null; any other failure propagates through rethrow.
            if (th instanceof IOException) {
                return null;
            }
            throw HealthCheckCoroutine.<RuntimeException>rethrow(th);
        }
        try {
            Long latency;
            try {
                // Any non-2xx status counts as unhealthy whatever the body says.
                if (!response.isSuccessful()) {
                    latency = null;
                } else {
                    ResponseBody responseBody = response.body();
                    String text;
                    if (responseBody != null) {
                        text = responseBody.string();
                    } else {
                        text = null;
                    }
                    Object status;
                    try {
                        // A missing body is parsed as an empty string, and a parse failure is
                        // caught below instead of being thrown.
                        String json = text == null ? "" : text;
                        Object element = j4.j_2.h(kotlinx.serialization.json.Json.Default.parseToJsonElement(json)).get("status");
                        kotlinx.serialization.json.JsonPrimitive primitive;
                        if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
                            primitive = (kotlinx.serialization.json.JsonPrimitive) element;
                        } else {
                            primitive = null;
                        }
                        if (primitive != null) {
                            status = j4.j_2.e(primitive);
                        } else {
                            status = null;
                        }
                    } catch (Throwable parseFailure) {
                        status = w3.a_2.b(parseFailure);
                    }
                    // The check is lenient: if the parsing step throws, or status is absent or not
                    // a JSON primitive, str is null and the node still counts as healthy. Only a
                    // status string other than ok, such as degraded, gives null.
                    String str = (String) (status instanceof kotlin.Result.Failure ? null : status);
                    if (str != null && !str.equals("ok")) {
                        latency = null;
                    } else {
                        // Nanoseconds become milliseconds by truncating division: 1,999,999 ns
                        // gives 1, and anything under 1,000,000 ns gives 0.
                        latency = new Long((System.nanoTime() - start) / 1000000L);
                    }
                }
            } catch (Throwable th) {
                q2.f_2.s(response, th);
                throw th;
            }
            q2.f_2.s(response, null);
            return latency;
        } catch (Throwable th) {
            // Catches an IOException raised while reading the body, which also yields null.
            if (th instanceof IOException) {
                return null;
            }
            throw HealthCheckCoroutine.<RuntimeException>rethrow(th);
        }
    }

    // Failures other than IOException reach the caller as they are, as from the Kotlin original.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E { throw (E) e; }
}
