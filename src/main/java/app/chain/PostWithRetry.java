/*
 * Suspend lambda that POSTs a JSON body through ChainClient.postJson. An absolute http or https
 * URL is posted once with no retry. For a relative path, a retryable failure switches the client's
 * baseUrl to the next gateway and tries once more. The switch stays on the client after the call
 * returns.
 */
package app.chain;

import app.util2.CommonUtils;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PostWithRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChainClient client;
    public final String url;
    public final String body;

    public PostWithRetry(Continuation continuation, ChainClient chainClient, String str, String str2) {
        super(2, continuation);
        this.url = str;
        this.client = chainClient;
        this.body = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((PostWithRetry) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostWithRetry(continuation, this.client, this.url, this.body);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            if (StringsKt.startsWith(this.url, "http://", false) || StringsKt.startsWith(this.url, "https://", false)) {
                ChainClient chainClient = this.client;
                String str = this.url;
                String str2 = this.body;
                return chainClient.postJson(str, str2);
            }
            // Relative path: on a retryable failure, switch once to the next gateway and try again.
            ChainClient chainClient2 = this.client;
            String str3 = this.url;
            String str4 = this.body;
            Throwable th = null;
            int i = 0;
            do {
                String str5 = chainClient2.baseUrl;
                try {
                    return chainClient2.postJson(str3, str4);
                } catch (Throwable th2) {
                    // Cancellation, an RpcException with code 429, and any error that
                    // isRetryableError rejects are rethrown at once without a gateway change.
                    if ((th2 instanceof CancellationException) || (((th2 instanceof RpcException) && ((RpcException) th2).code == 429) || !CommonUtils.isRetryableError(th2))) {
                        throw th2;
                    }
                    // Only the first failure asks for another gateway. On the second attempt i is
                    // 1, so the error is rethrown, and at most two posts are made.
                    String nextGateway = i == 0 ? GatewayRegistry.nextGateway(str5) : null;
                    if (nextGateway == null) {
                        throw th2;
                    }
                    // The new base is written to this client object, not to a copy, and is not
                    // restored afterwards.
                    chainClient2.baseUrl = nextGateway;
                    i++;
                    th = th2;
                }
            } while (i < 2);
            throw th == null ? new IllegalStateException("post: no attempts") : th;
        } catch (Throwable undeclared) {
            // rethrow passes checked exceptions out of invokeSuspend unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
