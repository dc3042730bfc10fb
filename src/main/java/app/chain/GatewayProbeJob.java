/*
 * Measures one gateway. o sends GET base + "/status" through GatewayRegistry.shortTimeoutClient,
 * treats a 2xx reply as reachable, reads an optional download_target flag from the JSON body, and
 * returns a GatewayProbe with the elapsed milliseconds. g builds a fresh job through l, which
 * records the scope, then runs o on it. Any failure counts as unreachable with the download flag
 * true.
 */
package app.chain;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Probes a gateway's status endpoint and measures its latency. */
public final class GatewayProbeJob extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final String base;

    public GatewayProbeJob(String base, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.base = base;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope typedScope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        return ((GatewayProbeJob) l((kotlin.coroutines.Continuation) continuation, typedScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object coroutineScope) {
        GatewayProbeJob gatewayProbeJob = new GatewayProbeJob(this.base, continuation);
        gatewayProbeJob.scope = coroutineScope;
        return gatewayProbeJob;
    }

    @Override
    public final Object o(Object result) {
        String base = this.base;
        w3.a_2.e(result);
        // Timing starts before the request, so latency covers connecting, reading the body and
        // parsing, and it is measured even when the call fails.
        long startedAt = System.nanoTime();
        Object outcome;
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(base + "/status");
            requestBuilder.get();
            Request request = requestBuilder.build();
            Response response = GatewayRegistry.shortTimeoutClient.newCall(request).execute();
            try {
                ResponseBody body = response.body();
                String text;
                if (body != null) {
                    text = body.string();
                } else {
                    text = null;
                }
                if (text == null) {
                    text = "";
                }
                // Only 2xx counts as reachable, so a gateway answering 503 is probed as
                // unreachable even though it replied.
                Boolean reachable = response.isSuccessful();
                Object parsed;
                try {
                    // Parse errors are swallowed, so a 2xx reply with a non-JSON body still counts
                    // as reachable and keeps the default flag.
                    parsed = GatewayRegistry.jsonParser.parseToJsonElement(text);
                } catch (Throwable t) {
                    parsed = null;
                }
                JsonObject status = parsed instanceof JsonObject ? (JsonObject) parsed : null;
                // Gateways that do not say otherwise count as download targets
                boolean downloadTarget = true;
                if (status != null) {
                    Object field = status.get("download_target");
                    JsonPrimitive primitive = field instanceof JsonPrimitive ? (JsonPrimitive) field : null;
                    // String values are skipped, so a quoted "false" leaves the flag true, as does
                    // any primitive for which j4.j_2.d returns null.
                    if (primitive != null && !primitive.isString()) {
                        Boolean value = j4.j_2.d(primitive);
                        if (value != null) {
                            downloadTarget = value;
                        }
                    }
                }
                outcome = new kotlin.Pair(reachable, downloadTarget);
            } catch (Throwable t) {
                q2.f_2.s(response, t);
                throw t;
            }
            q2.f_2.s(response, null);
        } catch (Throwable t) {
            // Every exception, including the call timeout, becomes a failure value here instead of
            // reaching the caller.
            outcome = w3.a_2.b(t);
        }
        kotlin.Pair fallback = new kotlin.Pair(Boolean.FALSE, Boolean.TRUE);
        kotlin.Pair pair = (kotlin.Pair) (outcome instanceof kotlin.Result.Failure ? fallback : outcome);
        boolean reachable = (Boolean) pair.getFirst();
        boolean downloadTarget = (Boolean) pair.getSecond();
        // Integer division truncates; for example, 1,234,567,890 ns elapsed gives 1234 ms.
        long latencyMs = (System.nanoTime() - startedAt) / 1000000;
        // Unreachable gateways get the worst possible latency
        return new GatewayProbe(base, !reachable ? Long.MAX_VALUE : latencyMs, downloadTarget);
    }
}
