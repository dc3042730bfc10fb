/*
 * Suspend lambda that GETs an absolute URL and reads a numeric "received" field from the JSON
 * reply, returning it as a Long or null. A non-success status or any malformed reply gives null
 * rather than an error. Only failures of the request itself propagate. The call blocks the running
 * thread and closes the response on every path.
 */
package app.chain;

import app.util.AppUtils;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ReceivedTimeFetch extends SuspendLambda implements Function1<Object, Object> {
    public final String path;
    public final ChainClient client;
    public final CoroutineScope scope;

    public ReceivedTimeFetch(String str, ChainClient chainClient, CoroutineScope coroutineScope, Continuation continuation) {
        super(1, continuation);
        this.path = str;
        this.client = chainClient;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ReceivedTimeFetch(this.path, this.client, this.scope, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(this.path);
            requestBuilder.get();
            Request request = requestBuilder.build();
            ChainClient chainClient = this.client;
            Response response = chainClient.httpClient.newCall(request).execute();
            Long longOrNull;
            try {
                // A status outside 200–299 is not an error here; it just yields null.
                if (!response.isSuccessful()) {
                    longOrNull = null;
                } else {
                    ResponseBody responseBody = response.body();
                    String text;
                    if (responseBody != null) {
                        text = responseBody.string();
                    } else {
                        text = null;
                    }
                    // Reads the numeric "received" field; any parse failure yields null.
                    Object parsed;
                    try {
                        String json = text == null ? "" : text;
                        // The result is null when the body is not a JSON object, lacks "received"
                        // (checkNotNull throws), holds a non-primitive, or holds text that isn't a
                        // whole number. For example, "12345" gives 12345L but "1.5" gives null.
                        Object received = JsonElementKt.getJsonObject(chainClient.json.parseToJsonElement(json)).get("received");
                        Intrinsics.checkNotNull(received);
                        parsed = StringsKt.toLongOrNull(JsonElementKt.getJsonPrimitive((JsonElement) received).getContent());
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    longOrNull = (Long) (parsed instanceof Result.Failure ? null : parsed);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On an unexpected error the response is closed with that error attached, and
                    // the error is then rethrown.
                    AppUtils.closeWithSuppressed(response, th);
                }
            }
            AppUtils.closeWithSuppressed(response, null);
            return longOrNull;
        } catch (Throwable undeclared) {
            // rethrow lets checked I/O exceptions leave invokeSuspend.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
