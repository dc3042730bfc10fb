/*
 * Suspend block taking a JsonObject: g casts its first argument to JsonObject, builds a fresh
 * instance with arity 2 through l, runs o with Unit, and returns Unit regardless of o's result.
 */
package app.upload2;

public final class JsonCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public JsonCoroutine(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object o(Object obj) {
        // o passes its argument to w3.a_2.e and then returns w3.z_2.a.
        w3.a_2.e(obj);
        return w3.z_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        return new JsonCoroutine(2, completion);
    }

    @Override
    public final Object g(Object obj, Object completion) {
        kotlinx.serialization.json.JsonObject json = (kotlinx.serialization.json.JsonObject) obj;
        JsonCoroutine coroutine = (JsonCoroutine) l((kotlin.coroutines.Continuation) completion, json);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }
}
