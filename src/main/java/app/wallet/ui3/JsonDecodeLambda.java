/*
 * Coroutine body that parses a transaction payload against a given JSON object by delegating to
 * TransactionUi.parseTransactions and returns whatever that call produces. create copies payload
 * and json into a new instance for the given continuation, and invoke runs that copy immediately
 * with Unit as its start value.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import core.ResultKt;
import core.Unit;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

public final class JsonDecodeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlinx.serialization.json.JsonObject json;
    public final String payload;

    public JsonDecodeLambda(Continuation continuation, String payload, kotlinx.serialization.json.JsonObject json) {
        super(2, continuation);
        this.json = json;
        this.payload = payload;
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
        // A failed resumption result is rethrown here, before any parsing starts.
        ResultKt.throwOnFailure(result);
        return TransactionUi.parseTransactions(this.payload, this.json);
    }
}
