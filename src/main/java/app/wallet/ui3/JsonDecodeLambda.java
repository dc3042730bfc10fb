package app.wallet.ui3;

import app.coroutines.Continuation;
import app.scope.CoroutineScope;
import core.ResultKt;
import core.Unit;
import functions.SuspendAction;
import suspending.SuspendLambda;

/**
 * Coroutine body that parses payload with the given Json instance through
 * TransactionUi.parseTransactions and returns the result.
 */
public final class JsonDecodeLambda extends SuspendLambda implements SuspendAction {
    public final kotlinx.serialization.json.c_2 json;
    public final String payload;

    public JsonDecodeLambda(Continuation continuation, String payload, kotlinx.serialization.json.c_2 json) {
        this.json = json;
        this.payload = payload;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((JsonDecodeLambda)create((Continuation)continuationArg, (CoroutineScope)scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scopeArg) {
        return new JsonDecodeLambda(continuation, this.payload, this.json);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed previous step is rethrown here before any parsing starts.
        ResultKt.throwOnFailure(result);
        return TransactionUi.parseTransactions(this.payload, this.json);
    }
}
