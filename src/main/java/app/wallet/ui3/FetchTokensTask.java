/*
 * Coroutine body that takes a JSON object, reads its "tokens" entry as a list of objects and
 * replaces the contents of a shared SnapshotStateList with it. invoke creates a new instance
 * through l, which stores the JSON object in response, and then runs o, so response is set before
 * o reads it.
 */
package app.wallet.ui3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.chain.RpcJson;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchTokensTask extends C3.j_2 implements Function2<Object, Object, Object> {
    /**
     * Set only by l on the copy it returns; o casts it back to JsonObject.
     */
    public Object response;
    public final SnapshotStateList tokenList;

    public FetchTokensTask(SnapshotStateList tokenList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.tokenList = tokenList;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.serialization.json.JsonObject json = (kotlinx.serialization.json.JsonObject) p1;
        FetchTokensTask task = (FetchTokensTask) l((kotlin.coroutines.Continuation) p2, json);
        Unit unit = Unit.INSTANCE;
        task.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        FetchTokensTask fetchTokensTask = new FetchTokensTask(this.tokenList, continuation);
        fetchTokensTask.response = value;
        return fetchTokensTask;
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        // The list is parsed before clear(), so if readObjectList throws, tokenList keeps its
        // previous items.
        List tokens = RpcJson.readObjectList("tokens", (kotlinx.serialization.json.JsonObject) this.response);
        SnapshotStateList tokenList = this.tokenList;
        // clear() followed by addAll() replaces the contents instead of appending; an empty parsed
        // list leaves tokenList empty.
        tokenList.clear();
        tokenList.addAll(tokens);
        return Unit.INSTANCE;
    }
}
