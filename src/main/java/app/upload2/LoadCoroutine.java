/*
 * Suspend block reading one cached entry: g casts its first argument to CoroutineScope, creates a
 * fresh instance carrying the same key through l, and runs o, which returns
 * JsonPrefsCache.read(key) as the block's result.
 */
package app.upload2;

public final class LoadCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String key;


    public LoadCoroutine(String key, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.key = key;
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // Whatever read returns, including for an absent key, is passed back unchanged.
        return JsonPrefsCache.read(this.key);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        return new LoadCoroutine(this.key, completion);
    }

    @Override
    public final Object g(Object obj, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LoadCoroutine) l((kotlin.coroutines.Continuation) completion, scope)).o(w3.z_2.a);
    }
}
