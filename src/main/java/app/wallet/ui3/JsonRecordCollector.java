/*
 * Coroutine lambda that takes a JSON object and may store a balance read from it into the cache
 * entry under key. It does this only when WalletScreens.isClaimCurrent accepts target, settings
 * and fileIndex. invoke builds a fresh copy through create, which keeps the payload in element,
 * and then runs invokeSuspend on that copy.
 */
package app.wallet.ui3;

import app.chain.RpcJson;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.coroutines.SuspendLambda;
import app.wallet.AccountInfo;
import app.wallet.ui2.WalletScreens;
import kotlin.ResultKt;
import kotlin.Unit;

public final class JsonRecordCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletAccountHolder fileIndex;
    public final AccountInfo cache;
    public final String key;
    public final UploadPayload target;
    public final WalletRepository settings;
    /**
     * Holds the JsonObject argument. create sets it before invokeSuspend reads it and casts it
     * back.
     */
    public Object element;

    public JsonRecordCollector(WalletAccountHolder value, AccountInfo value2, String value3, UploadPayload value4, WalletRepository value5, Continuation<?> value6) {
        super(2, value6);
        fileIndex = value;
        cache = value2;
        key = value3;
        target = value4;
        settings = value5;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        kotlinx.serialization.json.JsonObject payload = (kotlinx.serialization.json.JsonObject) value;
        // A new instance per call gives each payload its own element instead of overwriting this
        // one's.
        JsonRecordCollector item = (JsonRecordCollector) create((Continuation<?>) value2, payload);
        Unit result = Unit.INSTANCE;
        item.invokeSuspend(result);
        return result;
    }

    @Override
    public Continuation create(Continuation<?> value, Object value2) {
        JsonRecordCollector item = new JsonRecordCollector(fileIndex, cache, key, target, settings, value);
        item.element = value2;
        return item;
    }

    @Override
    public Object invokeSuspend(Object value) {
        // Rethrows if the resume value carries a failure, before the cache is touched.
        ResultKt.throwOnFailure(value);
        kotlinx.serialization.json.JsonObject payload = (kotlinx.serialization.json.JsonObject) element;
        // When this check fails, the cache is left unchanged and Unit is still returned.
        if (WalletScreens.isClaimCurrent(target, settings, fileIndex)) {
            AccountInfo map = cache;
            String value3 = key;
            AssetRefreshState value4 = (AssetRefreshState) map.get(value3);
            // A missing entry starts from a default AssetRefreshState, so the first balance for a
            // key is still stored.
            if (value4 == null) {
                value4 = new AssetRefreshState();
            }
            map.put(value3, value4.withCachedValue(RpcJson.readBalance(payload)));
        }
        return Unit.INSTANCE;
    }
}
