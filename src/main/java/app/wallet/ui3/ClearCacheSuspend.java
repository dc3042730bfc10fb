package app.wallet.ui3;

/**
 * Clears the given cache every time it runs; it returns nothing else.
 */
public final class ClearCacheSuspend extends C3.j_2 implements J3.e_2 {
    public final d0.r_2 cache;

    public ClearCacheSuspend(d0.r_2 cache, A3.d_2 continuation) {
        this.cache = cache;
        super(2, continuation);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V3.z_2 scope = (V3.z_2) p1;
        ClearCacheSuspend next = (ClearCacheSuspend) l((A3.d_2) p2, scope);
        w3.z_2 unit = w3.z_2.a;
        next.o(unit);
        return unit;
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new ClearCacheSuspend(cache, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        // No guard: an empty cache is cleared all the same.
        cache.clear();
        return w3.z_2.a;
    }
}
