package app.wallet.ui3;

import android.content.Context;

import app.upload2.ShareHistory;

/**
 * Initialises share history storage with the captured context. g discards o's result and returns
 * the unit value, so the task completes without data.
 */
public final class InitStorageTask extends C3.j_2 implements J3.e_2 {
    public final Context $context;

    public InitStorageTask(Context context, A3.d_2 continuation) {
        super(2, continuation);

        this.$context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V3.z_2 coroutineScope = (V3.z_2) obj;
        InitStorageTask task = (InitStorageTask) l((A3.d_2) obj2, coroutineScope);
        w3.z_2 unit = w3.z_2.a;
        task.o(unit);
        return unit;
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new InitStorageTask(this.$context, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        ShareHistory.init(this.$context);
        return w3.z_2.a;
    }
}
