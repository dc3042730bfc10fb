/*
 * Coroutine body that turns an optional JSON object into a map from intent id to a positive
 * BigInteger refund. g builds a fresh instance through l and runs o. o walks the "intents" list,
 * skips entries without a usable id, reads the fee from one of two keys and keeps only amounts
 * above zero.
 */
package app.wallet.ui3;

import app.chain.RpcJson;
import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParseRefundedFees extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.serialization.json.JsonObject json;

    public ParseRefundedFees(kotlinx.serialization.json.JsonObject json, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.json = json;
    }

    @Override
    public final Object g(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((ParseRefundedFees) l((kotlin.coroutines.Continuation) o1, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object o) {
        return new ParseRefundedFees(json, continuation);
    }

    @Override
    public final Object o(Object o) {
        w3.a_2.e(o);
        Set keys = SessionSummaries.KNOWN_EVENT_TYPES;
        // LinkedHashMap keeps first-seen order; a repeated intent id with a positive fee replaces
        // the earlier amount but keeps its original position.
        Map map = new LinkedHashMap<>();
        kotlinx.serialization.json.JsonObject json = this.json;
        // A null json yields an empty map rather than an error.
        if (json != null) {
            for (kotlinx.serialization.json.JsonObject intent : (List<kotlinx.serialization.json.JsonObject>) RpcJson.readObjectList("intents", json)) {
                String intentId = RpcJson.readString("intent_id", intent);
                if (intentId != null) {
                    if (S3.o_2.z0(intentId)) {
                        intentId = null;
                    }
                    if (intentId == null) {
                        continue;
                    }
                    String fee = RpcJson.readString("refunded_fee_wei", intent);
                    // The fallback key is read only when refunded_fee_wei is absent; if that key
                    // is present but S3.u_2.b0 returns null for it, refunded_fee is not tried.
                    if (fee == null) {
                        fee = RpcJson.readString("refunded_fee", intent);
                    }
                    if (fee != null) {
                        BigInteger amount = S3.u_2.b0(fee);
                        // Only positive refunds are kept.
                        if (amount != null && amount.signum() > 0) {
                            map.put(intentId, amount);
                        }
                    }
                }
            }
        }
        return map;
    }
}
