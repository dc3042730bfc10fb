package app.upload2;

public final class StoreTextCoroutine extends C3.j_2 implements J3.e_2 {
    public final String key;
    public final kotlinx.serialization.json.c_2 value;


    public StoreTextCoroutine(A3.d_2 completion, String key, kotlinx.serialization.json.c_2 jsonValue) {
        super(2, completion);
        this.key = key;
        this.value = jsonValue;
    }

    /**
     * Writes the json value under key on every run of the body, then returns unit.
     */
    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        JsonPrefsCache.write(key, value);
        return w3.z_2.a;
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object obj) {
        return new StoreTextCoroutine(completion, this.key, this.value);
    }

    /**
     * Runs the body on a fresh copy with the same key and value, and returns unit itself.
     */
    @Override
    public final Object g(Object obj, Object completion) {
        V3.z_2 scope = (V3.z_2) obj;
        StoreTextCoroutine coroutine = (StoreTextCoroutine) l((A3.d_2) completion, scope);
        w3.z_2 unit = w3.z_2.a;
        coroutine.o(unit);
        return unit;
    }
}
