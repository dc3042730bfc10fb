/*
 * Suspend lambda that runs one of five blocking HTTP jobs on ChainClient, chosen by variant.
 * Variants 0 and 1 fetch JSON from url through getJson. Variant 2 fetches an intent's text as an
 * EncryptedPayload. Variants 3 and 4 download the raw body of an absolute url as bytes. invoke
 * builds a fresh instance bound to the given continuation and runs it at once. No branch suspends,
 * so the calling thread waits on the network.
 */
package app.chain;

import app.util.AppUtils;
import app.text.CompositionGroupHelper;
import java.nio.charset.Charset;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class NetworkRequest2 extends SuspendLambda implements Function1<Object, Object> {
    public final int variant;
    public final ChainClient client;
    public final String url;

    /**
     * invoke passes arguments in this order for variants 0 to 2 and in the other constructor's
     * order for 3 and 4. Both constructors set the same three fields.
     */
    public NetworkRequest2(ChainClient chainClient, String str, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.client = chainClient;
        this.url = str;
    }

    public NetworkRequest2(String str, ChainClient chainClient, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.url = str;
        this.client = chainClient;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call gets a new instance carrying the caller's continuation. Any variant number
        // other than 0 to 3 is rebuilt as 4.
        switch (this.variant) {
            case 0:
                return new NetworkRequest2(this.client, this.url, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new NetworkRequest2(this.client, this.url, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new NetworkRequest2(this.client, this.url, (Continuation) obj, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new NetworkRequest2(this.url, this.client, (Continuation) obj, 3).invokeSuspend(Unit.INSTANCE);
            default:
                return new NetworkRequest2(this.url, this.client, (Continuation) obj, 4).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    // Rethrows if the lambda was resumed with a failed Result. Every branch starts
                    // with this step.
                    ResultKt.throwOnFailure(obj);
                    return this.client.getJson(this.url);
                case 1:
                    ResultKt.throwOnFailure(obj);
                    return this.client.getJson(this.url);
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    Request.Builder requestBuilder = new Request.Builder();
                    // Here url is an id placed in a path built from "/intents/", url and "/text".
                    // That path is then resolved against the client's base.
                    requestBuilder.url(this.client.resolveUrl(CompositionGroupHelper.append(new StringBuilder("/intents/"), this.url, "/text")));
                    requestBuilder.get();
                    Request request = requestBuilder.build();
                    Response response = this.client.httpClient.newCall(request).execute();
                    int status = response.code();
                    EncryptedPayload payload;
                    try {
                        ResponseBody responseBody = response.body();
                        byte[] bytes;
                        if (responseBody != null) {
                            // The body is read before the status check so that the error message
                            // can quote it. A missing body counts as zero bytes.
                            bytes = responseBody.bytes();
                        } else {
                            bytes = new byte[0];
                        }
                        if (!response.isSuccessful()) {
                            Charset charset = Charsets.UTF_8;
                            // Any status outside 200–299 throws RpcException with the code and the
                            // body decoded as UTF-8.
                            throw new RpcException("HTTP " + status + ": " + new String(bytes, charset), status);
                        }
                        // The flag is true only when the header value is exactly "1". A missing
                        // Content-Type becomes "". The bytes are kept undecoded.
                        boolean z = Intrinsics.areEqual(response.header("X-Falari-Encrypted"), "1");
                        String headerValue = response.header("Content-Type");
                        payload = new EncryptedPayload(headerValue == null ? "" : headerValue, z, bytes);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On any failure the response is closed with the throwable passed
                            // along, then the throwable propagates. The success path closes it
                            // with null after the try.
                            AppUtils.closeWithSuppressed(response, th);
                        }
                    }
                    AppUtils.closeWithSuppressed(response, null);
                    return payload;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    Request.Builder requestBuilder2 = new Request.Builder();
                    requestBuilder2.url(this.url);
                    requestBuilder2.get();
                    Request request2 = requestBuilder2.build();
                    Response response2 = this.client.httpClient.newCall(request2).execute();
                    int status2 = response2.code();
                    byte[] bytes;
                    try {
                        // The status is checked before the body is read, so the error text holds
                        // only the code, for example "HTTP 404".
                        if (!response2.isSuccessful()) {
                            throw new RpcException("HTTP " + status2, status2);
                        }
                        ResponseBody responseBody = response2.body();
                        bytes = responseBody != null ? responseBody.bytes() : new byte[0];
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            AppUtils.closeWithSuppressed(response2, th);
                        }
                    }
                    AppUtils.closeWithSuppressed(response2, null);
                    return bytes;
                }
                default: {
                    // Same download as variant 3: a GET on the absolute url. A non-2xx status
                    // throws, and otherwise the body bytes are returned. The response is closed on
                    // both paths.
                    ResultKt.throwOnFailure(obj);
                    Request.Builder requestBuilder3 = new Request.Builder();
                    requestBuilder3.url(this.url);
                    requestBuilder3.get();
                    Request request3 = requestBuilder3.build();
                    Response response3 = this.client.httpClient.newCall(request3).execute();
                    int status3 = response3.code();
                    byte[] bytes2;
                    try {
                        if (!response3.isSuccessful()) {
                            throw new RpcException("HTTP " + status3, status3);
                        }
                        ResponseBody responseBody2 = response3.body();
                        bytes2 = responseBody2 != null ? responseBody2.bytes() : new byte[0];
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            AppUtils.closeWithSuppressed(response3, th);
                        }
                    }
                    AppUtils.closeWithSuppressed(response3, null);
                    return bytes2;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from execute and bytes leave invokeSuspend, whose
            // signature declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
