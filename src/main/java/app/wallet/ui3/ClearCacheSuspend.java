/*
 * Clears a shared d0.r_2 cache: g gets a fresh instance bound to the given Continuation through l
 * and runs its o, which calls clear.
 */
package app.wallet.ui3;

public final class ClearCacheSuspend extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final d0.r_2 cache;

    public ClearCacheSuspend(d0.r_2 cache, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        ClearCacheSuspend next = (ClearCacheSuspend) l((kotlin.coroutines.Continuation) p2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs on the copy made by l; that copy holds the same cache reference, so the
        // clear reaches the cache passed to this constructor.
        next.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ClearCacheSuspend(cache, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        cache.clear();
        return w3.z_2.a;
    }
}
