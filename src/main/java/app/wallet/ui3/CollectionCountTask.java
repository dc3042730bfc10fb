/*
 * Coroutine body that counts stored notifications: g builds a fresh copy through l, bound to the
 * given continuation, and runs o on it. o loads the notification list for the captured context and
 * returns its size as an Integer.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.NotificationStore;

public final class CollectionCountTask extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Context $context;

    public CollectionCountTask(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.$context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // l ignores the scope argument; only the continuation is carried into the copy.
        return ((CollectionCountTask) l((kotlin.coroutines.Continuation) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new CollectionCountTask(this.$context, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        int size = NotificationStore.load(this.$context).size();
        return new Integer(size);
    }
}
