/*
 * A suspend lambda that measures the round-trip time of one HTTP GET through the shared OkHttp
 * client. invoke and create each build a fresh instance for the given continuation. invokeSuspend
 * runs the blocking execute on whichever thread resumes it and returns the elapsed time as a Long,
 * or null on an I/O failure.
 */
package app.upload2;

import app.chain.DefaultHttpConfig;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;

/**
 * Times a GET to the given URL in milliseconds; null when the request fails with an I/O error.
 */
public final class LatencyProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final long timeoutMillis;

    public LatencyProbe(String str, long j, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.timeoutMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance, so concurrent probes share no state.
        return new LatencyProbe(this.url, this.timeoutMillis, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LatencyProbe(this.url, this.timeoutMillis, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(this.url);
        httpRequestBuilder.get();
        Request request = httpRequestBuilder.build();
        Call call = DefaultHttpConfig.client().newCall(request);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The call timeout bounds the whole call at timeoutMillis. When it fires, OkHttp raises an
        // InterruptedIOException, which the IOException catch below turns into null.
        call.timeout().timeout(this.timeoutMillis, unit);
        long nanoTime = System.nanoTime();
        try {
            Response response = call.execute();
            Long l;
            try {
                // The time is taken once execute returns with the response, and the body is never
                // read. Integer division truncates, so 12,999,999 ns gives 12 ms.
                l = new Long((System.nanoTime() - nanoTime) / 1000000L);
            } catch (Throwable th) {
                // close the response, keeping the original failure
                q2.f_2.s(response, th);
                throw th;
            }
            // The response is closed on success as well, so the connection is released.
            q2.f_2.s(response, null);
            return l;
        } catch (IOException e) {
            // Only I/O failures become null. Any other exception propagates to the caller.
            return null;
        }
    }
}
