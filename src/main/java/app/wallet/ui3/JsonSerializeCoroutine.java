/*
 * A suspend block that runs SessionSummaries.closedSessionRefunds on the JsonObject it captured
 * and returns that value as the coroutine result. invoke uses create to build a fresh instance
 * bound to the given continuation and starts it once with Unit as input.
 */
package app.wallet.ui3;

import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import suspending.SuspendBlock;

public final class JsonSerializeCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final kotlinx.serialization.json.JsonObject json;

    public JsonSerializeCoroutine(kotlinx.serialization.json.JsonObject json, Continuation continuation) {
        super(2, continuation);
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JsonSerializeCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new JsonSerializeCoroutine(this.json, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any work is done.
        Results.throwIfFailure(obj);
        return SessionSummaries.closedSessionRefunds(this.json);
    }
}
