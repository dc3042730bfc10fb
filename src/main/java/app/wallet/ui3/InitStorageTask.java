/*
 * Coroutine body that initialises share history for a context: g builds a bound copy through l,
 * runs o with kotlin.Unit and returns kotlin.Unit whatever o gives back.
 */
package app.wallet.ui3;

import android.content.Context;

import app.upload2.ShareHistory;

public final class InitStorageTask extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;

    public InitStorageTask(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.$context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        InitStorageTask task = (InitStorageTask) l((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // o's own return value is dropped here, so callers of g never see it.
        task.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new InitStorageTask(this.$context, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // Uses the context captured at construction, not one supplied at run time.
        ShareHistory.init(this.$context);
        return w3.z_2.a;
    }
}
