package app.upload2;

public final class JsonCoroutine extends C3.j_2 implements J3.e_2 {
    public JsonCoroutine(int arity, A3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        return w3.z_2.a;
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object value) {
        return new JsonCoroutine(2, completion);
    }

    /**
     * The json value is dropped: l ignores it when building the fresh instance. Every call
     * therefore just returns unit.
     */
    @Override
    public final Object g(Object obj, Object completion) {
        kotlinx.serialization.json.c_2 json = (kotlinx.serialization.json.c_2) obj;
        JsonCoroutine coroutine = (JsonCoroutine) l((A3.d_2) completion, json);
        w3.z_2 unit = w3.z_2.a;
        coroutine.o(unit);
        return unit;
    }
}
