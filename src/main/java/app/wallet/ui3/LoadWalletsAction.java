/*
 * A coroutine step object. When run through g, it makes a fresh copy bound to the new continuation
 * and returns whatever NotificationStore.load gives for the stored application context.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.NotificationStore;

public final class LoadWalletsAction extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context appContext;

    public LoadWalletsAction(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LoadWalletsAction) l((kotlin.coroutines.Continuation) obj2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadWalletsAction(appContext, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        return NotificationStore.load(appContext);
    }
}
