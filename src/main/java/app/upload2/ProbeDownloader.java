/*
 * A suspend lambda takes a host string and sends a blocking HEAD request for the captured file id,
 * returning a RemoteMeta rather than a body. invoke makes a fresh instance through create with the
 * host in L$0, and invokeSuspend reads it back. A reply that is not successful throws RpcException
 * with its status code. The response goes to closeFinally whether the probe succeeds or fails.
 */
package app.upload2;

import kotlin.ResultKt;
import kotlin.Unit;
import app.chain.RpcException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;
import okhttp3.Response;
import app.chain.DefaultHttpConfig;
import app.suspending.SuspendLambda;
import app.text.StringNumbers;
import app.text.StringUtils;
import app.util.AppUtils;
import app.util.FileRequest;

// HEAD probe of a file on one host: size from Content-Length (-1 when absent
// or unparsable) and the ETag ("" when absent).
public final class ProbeDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FileRequest $dest;

    public ProbeDownloader(FileRequest fileRequest, Continuation continuation) {
        super(2, continuation);
        this.$dest = fileRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        return ((ProbeDownloader) create((Continuation) obj2, str)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ProbeDownloader probeDownloader = new ProbeDownloader(this.$dest, continuation);
        probeDownloader.L$0 = obj;
        return probeDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            String host = (String) this.L$0;
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(StringUtils.trimEnd(host, '/') + "/download/" + (String) this.$dest.fileId);
            // HEAD with a null body asks only for headers, so no file content is transferred.
            requestBuilder.method("HEAD", null);
            Request request = requestBuilder.build();
            Response response = DefaultHttpConfig.client().newCall(request).execute();
            int code = response.code();
            RemoteMeta remoteMeta;
            try {
                // isSuccessful accepts only 2xx codes; a 404, for example, throws here with code
                // 404.
                if (!response.isSuccessful()) {
                    throw new RpcException("download probe: HTTP " + code, code);
                }
                String contentLength = response.header("Content-Length");
                Long length;
                if (contentLength != null) {
                    length = StringNumbers.toLongOrNull(contentLength);
                } else {
                    length = null;
                }
                // Content-Length 5000 gives 5000, while a missing header or text such as abc gives
                // -1, which marks the size as unknown.
                long size = length != null ? length.longValue() : -1L;
                String etag = response.header("ETag");
                remoteMeta = new RemoteMeta(size, etag == null ? "" : etag);
            } catch (Throwable failure) {
                // The failure is passed to closeFinally with the response and then rethrown.
                try {
                    throw failure;
                } finally {
                    AppUtils.closeFinally(response, failure);
                }
            }
            AppUtils.closeFinally(response, null);
            return remoteMeta;
        } catch (Throwable undeclared) {
            // Checked exceptions escape unchanged through rethrow and are not wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Erasure makes the cast unchecked, so the original throwable is thrown as it is, and the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
