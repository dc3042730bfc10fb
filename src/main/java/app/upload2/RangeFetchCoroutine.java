/*
 * Makes one blocking HTTP GET with a Range header through the RetrievalUrlClient's client and
 * returns the bytes with the total object length and ETag as a RetrievalRange. g builds a fresh
 * copy through l with the same url, range and client and runs o on it; l does not keep the scope.
 * Status codes become StatusException or RpcException before the body is read, and I/O failures
 * become a StatusException with code 0.
 */
package app.upload2;

import app.chain.RpcException;
import java.io.IOException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one byte range of an object and reads its total length and ETag.
 */
public final class RangeFetchCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RetrievalUrlClient client;
    public final String url;
    public final long rangeEnd;
    public final long rangeStart;

    public RangeFetchCoroutine(String url, long rangeStart, long rangeEnd, RetrievalUrlClient client, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.url = url;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.client = client;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        return ((RangeFetchCoroutine) l((kotlin.coroutines.Continuation) p2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        return new RangeFetchCoroutine(url, rangeStart, rangeEnd, client, completion);
    }

    @Override
    public final Object o(Object result) {
        try {
            RetrievalUrlClient connection = client;
            w3.a_2.e(result);
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url(url);
            // Both ends of an HTTP byte range are inclusive: rangeStart 0 and rangeEnd 1023 send
            // bytes=0-1023 and ask for 1024 bytes.
            httpRequestBuilder.header("Range", "bytes=" + rangeStart + "-" + rangeEnd);
            httpRequestBuilder.get();
            Request build = httpRequestBuilder.build();
            try {
                Response response = connection.getClient$wallet().newCall(build).execute();
                RetrievalRange retrievalRange;
                try {
                    int code = response.code();
                    // Any 3xx status that reaches this point becomes a StatusException carrying
                    // that code.
                    if (300 <= code && code < 400) {
                        throw new StatusException("redirect " + code, code);
                    }
                    if (code == 401 || code == 403) {
                        throw new StatusException("refused " + code, code);
                    }
                    if (code == 404) {
                        throw new StatusException("object not found", code);
                    }
                    // Only 206 Partial Content is accepted. A 200 means the server sent the whole
                    // object instead of the range, and it fails with RpcException, as does any
                    // other code such as 500.
                    if (code != 206) {
                        throw new RpcException("retrieval: server ignored Range (HTTP " + code + ")", code);
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        throw new StatusException("empty body", code);
                    }
                    // The whole range is read into memory at once, so the range size bounds the
                    // memory used per call.
                    byte[] bytes = responseBody.bytes();
                    String string = response.header("Content-Range");
                    if (string != null) {
                        string = S3.o_2.T0(string).toString();
                    } else {
                        string = null;
                    }
                    String totalPart;
                    if (string != null) {
                        totalPart = string;
                    } else {
                        totalPart = "";
                    }
                    Long length;
                    String totalText;
                    // The total length stays null when Content-Range is missing or empty, or when
                    // the text taken from it around '/' is empty or the unknown-size marker '*'.
                    if (totalPart.length() != 0 && (totalText = S3.o_2.T0(S3.o_2.M0(totalPart, '/', "")).toString()).length() != 0 && !totalText.equals("*")) {
                        length = S3.v_2.o0(totalText);
                    } else {
                        length = null;
                    }
                    String etag = response.header("ETag");
                    // A missing ETag becomes the empty string, so callers comparing ETags across
                    // ranges get "" rather than null.
                    if (etag == null) {
                        etag = "";
                    }
                    retrievalRange = new RetrievalRange(bytes, length, etag);
                } catch (Throwable th) {
                    q2.f_2.s(response, th);
                    throw th;
                }
                q2.f_2.s(response, null);
                return retrievalRange;
            } catch (Throwable th) {
                // Only I/O failures of the call, the body or the close become a status error.
                if (!(th instanceof IOException)) {
                    throw th;
                }
                String message = th.getMessage();
                // A null exception message is replaced by network, giving io: network.
                throw new StatusException("io: ".concat(message == null ? "network" : message), 0);
            }
        } catch (Throwable undeclared) {
            // rethrow throws the caught Throwable through an unchecked generic cast, so checked
            // exceptions leave o unchanged without being declared.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
