/*
 * Fetches the drafts held for one master key as a coroutine body. g builds a copy through l with
 * the given continuation and runs its o, which returns UploadDraftStore.getDraftsForMaster for the
 * stored context and key.
 */
package app.wallet.ui3;

import android.content.Context;
import io.melredex.wallet.data.UploadDraftStore;

public final class LocalDataLoader extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final String $key;

    public LocalDataLoader(Context context, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // Returns a new loader with the same context and key bound to the given continuation; the
        // second argument is not used.
        return new LocalDataLoader(this.$context, this.$key, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LocalDataLoader) l((kotlin.coroutines.Continuation) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // The incoming value goes to w3.a_2.e before the draft store is read.
        w3.a_2.e(obj);
        return UploadDraftStore.getDraftsForMaster(this.$context, this.$key);
    }
}
