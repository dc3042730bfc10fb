package app.wallet.ui3;

import async.TaskScope;
import base.Results;
import base.UnitValue;
import continuations.Resumable;
import functions.Lambda2;
import suspending.SuspendBlock;

/**
 * Suspend block that returns SessionSummaries.closedSessionRefunds for the captured json value. It
 * does not serialize anything itself.
 */
public final class JsonSerializeCoroutine extends SuspendBlock implements Lambda2 {
    public final kotlinx.serialization.json.c_2 json;

    public JsonSerializeCoroutine(kotlinx.serialization.json.c_2 json, Resumable continuation) {
        super(2, continuation);
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JsonSerializeCoroutine) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new JsonSerializeCoroutine(this.json, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the summary is computed.
        Results.throwIfFailure(obj);
        return SessionSummaries.closedSessionRefunds(this.json);
    }
}
