package app.chain;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Probes a gateway's status endpoint and measures its latency. */
public final class GatewayProbeJob extends C3.j_2 implements J3.e_2 {
    public Object scope;
    public final String base;

    public GatewayProbeJob(String base, A3.d_2 continuation) {
        super(2, continuation);
        this.base = base;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        V3.z_2 typedScope = (V3.z_2) coroutineScope;
        return ((GatewayProbeJob) l((A3.d_2) continuation, typedScope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object coroutineScope) {
        GatewayProbeJob gatewayProbeJob = new GatewayProbeJob(this.base, continuation);
        gatewayProbeJob.scope = coroutineScope;
        return gatewayProbeJob;
    }

    @Override
    public final Object o(Object result) {
        String base = this.base;
        w3.a_2.e(result);
        // Timing starts before the request, so latency also includes reading the body and parsing
        // it.
        long startedAt = System.nanoTime();
        Object outcome;
        try {
            I1.a_2 requestBuilder = new I1.a_2();
            requestBuilder.o(base + "/status");
            requestBuilder.f();
            m4.s_2 request = requestBuilder.e();
            // Uses the client built with 2500 ms, so a slow gateway fails fast instead of stalling
            // the probe.
            m4.u_2 response = GatewayRegistry.shortTimeoutClient.b(request).e();
            try {
                m4.v_2 body = response.g;
                String text;
                if (body != null) {
                    text = body.f();
                } else {
                    text = null;
                }
                if (text == null) {
                    text = "";
                }
                Boolean reachable = response.c();
                Object parsed;
                try {
                    // A body that is empty or not JSON parses to null, and downloadTarget then
                    // keeps its default of true.
                    parsed = GatewayRegistry.jsonParser.d(text);
                } catch (Throwable t) {
                    parsed = null;
                }
                JsonObject status = parsed instanceof JsonObject ? (JsonObject) parsed : null;
                // Gateways that do not say otherwise count as download targets
                boolean downloadTarget = true;
                if (status != null) {
                    Object field = status.get("download_target");
                    JsonPrimitive primitive = field instanceof JsonPrimitive ? (JsonPrimitive) field : null;
                    if (primitive != null && !primitive.b()) {
                        Boolean value = j4.j_2.d(primitive);
                        // A field that is missing, not a primitive, or yields no boolean leaves
                        // the default unchanged.
                        if (value != null) {
                            downloadTarget = value;
                        }
                    }
                }
                outcome = new w3.j_2(reachable, downloadTarget);
            } catch (Throwable t) {
                q2.f_2.s(response, t);
                throw t;
            }
            q2.f_2.s(response, null);
        } catch (Throwable t) {
            // Any failure, including a failure inside the inner block, becomes a failure outcome
            // instead of propagating.
            outcome = w3.a_2.b(t);
        }
        w3.j_2 fallback = new w3.j_2(Boolean.FALSE, Boolean.TRUE);
        // A failed outcome is replaced by the fallback: unreachable, yet still a download target.
        // That makes its latency Long.MAX_VALUE.
        w3.j_2 pair = (w3.j_2) (outcome instanceof w3.l_2 ? fallback : outcome);
        boolean reachable = (Boolean) pair.a;
        boolean downloadTarget = (Boolean) pair.b;
        // Integer division truncates. For example, 2,600,000 ns gives 2 ms.
        long latencyMs = (System.nanoTime() - startedAt) / 1000000;
        // Unreachable gateways get the worst possible latency
        return new GatewayProbe(base, !reachable ? Long.MAX_VALUE : latencyMs, downloadTarget);
    }
}
