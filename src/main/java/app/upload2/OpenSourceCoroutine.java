/*
 * Suspend block that opens an InputSource: g casts its first argument to CoroutineScope, builds a
 * fresh instance for the same source through l, and runs o, which returns source.open().
 */
package app.upload2;

public final class OpenSourceCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InputSource source;


    public OpenSourceCoroutine(InputSource inputSource, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.source = inputSource;
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // The caller must close the returned stream; any exception thrown by open propagates out
        // of o.
        return source.open();
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        return new OpenSourceCoroutine(source, completion);
    }

    @Override
    public final Object g(Object obj, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((OpenSourceCoroutine) l((kotlin.coroutines.Continuation) completion, scope)).o(w3.z_2.a);
    }
}
