/*
 * Groups the "intents" array of a JSON root by its "file_root" string. The result is a
 * LinkedHashMap that keeps first-seen order, from file root to a list of UploadIntentRef built
 * from each intent's id and creation time. The work runs as a coroutine body that suspends nowhere
 * and hands the map back directly.
 */
package app.wallet.ui3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.chain.RpcJson;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.strings.StringMatcher;
import app.strings.StringUtils;
import kotlinx.serialization.json.JsonObject;

public final class IntentsByFileRoot extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JsonObject root;

    public IntentsByFileRoot(JsonObject jsonObject, Continuation continuation) {
        super(2, continuation);
        this.root = jsonObject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a new instance through create and runs its body at once, so nothing
        // carries over between calls.
        return ((IntentsByFileRoot) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new IntentsByFileRoot(this.root, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Set set = SessionSummaries.KNOWN_EVENT_TYPES;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonObject jsonObject = this.root;
        // A null root returns an empty map instead of failing.
        if (jsonObject != null) {
            for (JsonObject item : (List<JsonObject>) RpcJson.readObjectList("intents", jsonObject)) {
                String stringOf = RpcJson.readString("file_root", item);
                if (stringOf != null) {
                    // Entries whose file_root is missing or blank are skipped; entries with a
                    // missing or blank intent_id are skipped the same way.
                    String stringOf2 = !StringUtils.isBlank(stringOf) ? stringOf : null;
                    if (stringOf2 == null) {
                        continue;
                    }
                    String stringOf3 = RpcJson.readString("intent_id", item);
                    if (stringOf3 != null) {
                        String str = !StringUtils.isBlank(stringOf3) ? stringOf3 : null;
                        if (str == null) {
                            continue;
                        }
                        // A list is created for a root the first time that root is seen, so later
                        // intents with the same root append in array order.
                        Object obj = linkedHashMap.get(stringOf2);
                        if (obj == null) {
                            obj = new ArrayList();
                            linkedHashMap.put(stringOf2, obj);
                        }
                        List list = (List) obj;
                        String createdAt = RpcJson.readString("created_at_unix", item);
                        Long parsed;
                        long createdAtUnix;
                        // A missing or non-numeric created_at_unix becomes 0; for example "abc"
                        // gives 0 and "1700" gives 1700.
                        if (createdAt != null && (parsed = StringMatcher.parseLongOrNull(createdAt)) != null) {
                            createdAtUnix = parsed;
                        } else {
                            createdAtUnix = 0L;
                        }
                        list.add(new UploadIntentRef(createdAtUnix, str));
                    }
                }
            }
        }
        return linkedHashMap;
    }
}
