/*
 * Passes a captured JsonObject to SessionSummaries.closedSessionRefunds and returns that call's
 * result. g creates a fresh copy through l, which keeps the same JsonObject with the new
 * continuation, and then runs o with w3.z_2.a.
 */
package app.wallet.ui3;

public final class ConvertJson extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.serialization.json.JsonObject $detail;

    public ConvertJson(kotlinx.serialization.json.JsonObject defaultFeeRequest, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$detail = defaultFeeRequest;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ConvertJson) l((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ConvertJson(this.$detail, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        return SessionSummaries.closedSessionRefunds(this.$detail);
    }
}
