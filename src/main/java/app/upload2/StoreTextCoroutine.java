/*
 * Suspend block that writes one JsonObject under a key through JsonPrefsCache.write: g casts its
 * first argument to CoroutineScope, builds a fresh instance carrying the same key and value via l,
 * runs o with Unit, and returns Unit whatever o gives back.
 */
package app.upload2;

public final class StoreTextCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String key;
    public final kotlinx.serialization.json.JsonObject value;


    public StoreTextCoroutine(kotlin.coroutines.Continuation completion, String key, kotlinx.serialization.json.JsonObject jsonValue) {
        super(2, completion);
        this.key = key;
        this.value = jsonValue;
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // The write runs directly inside o, so any exception it throws propagates to the caller of
        // g.
        JsonPrefsCache.write(key, value);
        return w3.z_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object obj) {
        return new StoreTextCoroutine(completion, this.key, this.value);
    }

    @Override
    public final Object g(Object obj, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        StoreTextCoroutine coroutine = (StoreTextCoroutine) l((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }
}
