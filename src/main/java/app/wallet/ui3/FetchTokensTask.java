package app.wallet.ui3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.chain.RpcJson;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that receives a JSON object and replaces tokenList with the object list read from its
 * "tokens" field.
 */
public final class FetchTokensTask extends C3.j_2 implements Function2 {
    public Object response;
    public final SnapshotStateList tokenList;

    public FetchTokensTask(SnapshotStateList tokenList, A3.d_2 continuation) {
        super(2, continuation);
        this.tokenList = tokenList;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.serialization.json.c_2 json = (kotlinx.serialization.json.c_2) p1;
        FetchTokensTask task = (FetchTokensTask) l((A3.d_2) p2, json);
        Unit unit = Unit.INSTANCE;
        task.o(unit);
        return unit;
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object value) {
        FetchTokensTask fetchTokensTask = new FetchTokensTask(this.tokenList, continuation);
        // The incoming value is kept as response on the new copy. o reads it from there, so runs
        // must go through l.
        fetchTokensTask.response = value;
        return fetchTokensTask;
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        List tokens = RpcJson.readObjectList("tokens", (kotlinx.serialization.json.c_2) this.response);
        SnapshotStateList tokenList = this.tokenList;
        // The whole list is replaced. An empty tokens list leaves tokenList empty.
        tokenList.clear();
        tokenList.addAll(tokens);
        return Unit.INSTANCE;
    }
}
