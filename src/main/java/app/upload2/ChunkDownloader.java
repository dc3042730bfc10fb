/*
 * A suspend lambda takes a host string, sends a blocking ranged GET for the captured file id and
 * byte range, checks the reply, and returns the body bytes. invoke builds a fresh copy through
 * create, which stores the host in L$0, and then runs invokeSuspend, which reads L$0 back. Each
 * call therefore works on its own instance, and the captured values are only read. Every failed
 * check throws RpcException, and the response is handed to closeFinally on both the failure and
 * the success path.
 */
package app.upload2;

import kotlin.ResultKt;
import kotlin.Unit;
import app.chain.RpcException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.chain.DefaultHttpConfig;
import app.suspending.SuspendLambda;
import java.util.List;
import app.text.StringMatcher;
import app.text.StringNumbers;
import app.text.StringUtils;
import app.util.AppUtils;
import app.util.FileRequest;
import kotlin.text.MatchResult;

// Downloads bytes [start, end] of a file from one host. The response must be
// 206 with a matching Content-Range and exactly the requested length, so a
// server that ignored Range fails closed.
public final class ChunkDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the host given to invoke. create sets it before invokeSuspend runs; an instance built
     * by the constructor alone leaves it null.
     */
    public Object L$0;
    public final FileRequest $dest;
    public final long $start;
    public final long $end;

    public ChunkDownloader(FileRequest fileRequest, long start, long end, Continuation continuation) {
        super(2, continuation);
        this.$dest = fileRequest;
        this.$start = start;
        this.$end = end;
    }

    /**
     * The first argument must be a String host and the second a Continuation; any other type fails
     * the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        return ((ChunkDownloader) create((Continuation) obj2, str)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        long start = this.$start;
        long end = this.$end;
        ChunkDownloader chunkDownloader = new ChunkDownloader(this.$dest, start, end, continuation);
        chunkDownloader.L$0 = obj;
        return chunkDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed result passed in is rethrown before any request is sent.
            ResultKt.throwOnFailure(obj);
            String host = (String) this.L$0;
            Request.Builder requestBuilder = new Request.Builder();
            // Trailing slashes are trimmed so that a host ending in / does not put a double slash
            // before download.
            String base = StringUtils.trimEnd(host, '/');
            FileRequest dest = this.$dest;
            requestBuilder.url(base + "/download/" + (String) dest.fileId);
            long start = this.$start;
            long end = this.$end;
            // Range is inclusive at both ends: start 0 and end 1023 asks for 1024 bytes.
            requestBuilder.header("Range", "bytes=" + start + "-" + end);
            requestBuilder.get();
            Request request = requestBuilder.build();
            // execute() blocks the calling thread until the reply arrives, so this body never
            // actually suspends.
            Response response = DefaultHttpConfig.client().newCall(request).execute();
            int code = response.code();
            byte[] bytes;
            try {
                // A 200 reply would carry the whole file, so any status other than 206 is rejected
                // with that status code attached.
                if (code != 206) {
                    throw new RpcException("download chunk: server ignored Range (HTTP " + code + ")", code);
                }
                String contentRange = response.header("Content-Range");
                // A missing header becomes empty text, which the pattern then rejects as a bad
                // Content-Range.
                if (contentRange == null) {
                    contentRange = "";
                }
                // The whole trimmed header must match, and the pattern has no * form, so an
                // unsatisfied-range reply or any extra text fails.
                MatchResult match = StringMatcher.matchEntire(new StringMatcher("^bytes (\\d+)-(\\d+)/(\\d+)$"), StringUtils.trim(contentRange).toString());
                if (match == null) {
                    throw new RpcException("download chunk: bad Content-Range ".concat(contentRange), 0);
                }
                Long rangeStart = StringNumbers.toLongOrNull((String) ((List) match.getGroupValues()).get(1));
                Long rangeEnd = StringNumbers.toLongOrNull((String) ((List) match.getGroupValues()).get(2));
                Long total = StringNumbers.toLongOrNull((String) ((List) match.getGroupValues()).get(3));
                // The echoed start and end must equal the request exactly; the total only has to
                // parse. Example: a request for 0-1023 passes with bytes 0-1023/5000 but throws a
                // mismatch with bytes 0-511/5000.
                if (rangeStart == null || rangeStart.longValue() != start || rangeEnd == null || rangeEnd.longValue() != end || total == null) {
                    throw new RpcException("download chunk: Content-Range mismatch ".concat(contentRange), 0);
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new RpcException("download chunk: empty body", 0);
                }
                bytes = body.bytes();
                // The length is computed in long arithmetic: for 0-1023 the body must be exactly
                // 1024 bytes, and fewer or more bytes both throw.
                if (bytes.length != end - start + 1L) {
                    throw new RpcException("download chunk: short read", 0);
                }
                // The optional onServed callback runs only after every check passes, and it
                // receives a transport value and the serving host.
                Function2 onServed = (Function2) dest.onServed;
                if (onServed != null) {
                    onServed.invoke(Transport.gatewayRelay, host);
                }
            } catch (Throwable failure) {
                // The failure is passed to closeFinally with the response and then rethrown, so
                // the response is dealt with before the exception leaves.
                try {
                    throw failure;
                } finally {
                    AppUtils.closeFinally(response, failure);
                }
            }
            // On success the response is finished with before the bytes are returned.
            AppUtils.closeFinally(response, null);
            return bytes;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, is rethrown unchanged through rethrow rather
            // than wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * The generic cast is erased at runtime, so this throws the given throwable as it is while
     * callers write throw rethrow(...) without declaring checked exceptions. It never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
