/*
 * Loads the upload sessions recorded for a named master: g runs o on a copy made by l and returns
 * o's result, UploadSessionStore.getSessionsForMaster called with the context and name.
 */
package app.wallet.ui3;

import android.content.Context;
import io.melredex.wallet.data.UploadSessionStore;

public final class ReadWalletSuspend extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final String name;

    public ReadWalletSuspend(Context context, String name, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        return ((ReadWalletSuspend) l((kotlin.coroutines.Continuation) p2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object receiver) {
        // The copy keeps the same Context and name; the scope argument is not stored.
        return new ReadWalletSuspend(context, name, continuation);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        Context ctx = context;
        kotlinx.serialization.json.Json lazyJson = UploadSessionStore.json;
        String master = name;
        // Whatever getSessionsForMaster returns is passed back through g unchanged.
        return UploadSessionStore.getSessionsForMaster(ctx, master);
    }
}
