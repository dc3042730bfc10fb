/*
 * Scans the file tree under an Android Uri. g runs o on a copy made by l, and o calls
 * CommonUtils.scanTreeFiles with the context and uri. A thrown Throwable or a failure result turns
 * into null.
 */
package app.wallet.ui3;

import android.content.Context;
import android.net.Uri;
import app.util2.CommonUtils;

public final class ReadUriSuspend extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by l to the receiver it gets, so the copy that runs o carries the scope passed to g.
     */
    public Object scope;
    public final Context context;
    public final Uri uri;

    public ReadUriSuspend(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        return ((ReadUriSuspend) l((kotlin.coroutines.Continuation) p2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object scope) {
        ReadUriSuspend next = new ReadUriSuspend(context, uri, completion);
        next.scope = scope;
        return next;
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Context context = this.context;
        Uri uri = this.uri;
        Object result;
        try {
            result = CommonUtils.scanTreeFiles(context, uri);
        } catch (Throwable t) {
            result = w3.a_2.b(t);
        }
        // Callers receive null in place of any kotlin.Result.Failure value.
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        return result;
    }
}
