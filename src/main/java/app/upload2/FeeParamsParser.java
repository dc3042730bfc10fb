/*
 * Turns a fee-parameter JsonObject into StorageFeeParams, or returns null when a required amount
 * is missing. The per-byte-per-day, per-intent and per-GiB fees are required, and so is
 * create_intent inside the nested service_fees object. batch_commit and finalize default to zero.
 * The durations, the reserve and the pending limits fall back to StorageFeeParams.DEFAULT.
 */
package app.upload2;

import app.chain.RpcJson;
import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import app.util2.CommonUtils;

public final class FeeParamsParser {

    /**
     * A null params throws through the Intrinsics check. Any other input yields either a fully
     * populated object or null, never a partial one.
     */
    public static StorageFeeParams parseFeeParams(JsonObject params) {
        JsonObject serviceFees;
        long permanentSeconds;
        long maxIntentSeconds;
        Intrinsics.checkNotNullParameter(params, "params");
        BigInteger base = RpcJson.readBigInteger("base_fee_per_byte_per_day", params);
        if (base == null) {
            return null;
        }
        BigInteger fixed = RpcJson.readBigInteger("fixed_fee_per_intent", params);
        if (fixed == null) {
            return null;
        }
        BigInteger perGib = RpcJson.readBigInteger("create_intent_fee_per_gib", params);
        if (perGib == null) {
            return null;
        }
        // A service_fees value that is absent or is not a JSON object makes the whole result null.
        Object obj = params.get("service_fees");
        if (obj instanceof JsonObject) {
            serviceFees = (JsonObject) obj;
        } else {
            serviceFees = null;
        }
        if (serviceFees == null) {
            return null;
        }
        // create_intent becomes createIntentFloor, the minimum create fee that priceFor applies.
        BigInteger createIntent = RpcJson.readBigInteger("create_intent", serviceFees);
        if (createIntent == null) {
            return null;
        }
        BigInteger batchCommit = RpcJson.readBigInteger("batch_commit", serviceFees);
        if (batchCommit == null) {
            batchCommit = BigInteger.ZERO;
        }
        Intrinsics.checkNotNull(batchCommit);
        BigInteger finalizeFee = RpcJson.readBigInteger("finalize", serviceFees);
        BigInteger finalize = finalizeFee == null ? BigInteger.ZERO : finalizeFee;
        Intrinsics.checkNotNull(finalize);
        StorageFeeParams storageFeeParamsDefault = StorageFeeParams.DEFAULT;
        Long permanentField = CommonUtils.jsonLong("permanent_duration_seconds", params);
        if (permanentField != null) {
            permanentSeconds = permanentField.longValue();
        } else {
            permanentSeconds = storageFeeParamsDefault.permanentSeconds;
        }
        Long maxIntentField = CommonUtils.jsonLong("max_intent_duration_seconds", params);
        if (maxIntentField != null) {
            maxIntentSeconds = maxIntentField.longValue();
        } else {
            maxIntentSeconds = storageFeeParamsDefault.maxIntentSeconds;
        }
        Long reserveField = CommonUtils.jsonLong("permanent_reserve_bps", params);
        // The reserve is taken as given, with no positivity check. A value of 0 therefore removes
        // both the permanent surcharge and the grace window above permanentSeconds in priceFor.
        long permanentReserveBps = reserveField != null ? reserveField.longValue() : storageFeeParamsDefault.permanentReserveBps;
        Long pendingIntentsField = CommonUtils.jsonLong("max_pending_intents", params);
        // The value is narrowed to int before the check. For example, 4294967296 becomes 0 and
        // falls back to the default, while 4294967297 becomes 1 and is kept.
        Integer pendingIntents = pendingIntentsField != null ? Integer.valueOf((int) pendingIntentsField.longValue()) : null;
        if (pendingIntents != null && pendingIntents.intValue() <= 0) {
            pendingIntents = null;
        }
        int maxPendingIntents = pendingIntents != null ? pendingIntents.intValue() : storageFeeParamsDefault.maxPendingIntents;
        Long pendingBytesField = CommonUtils.jsonLong("max_pending_bytes", params);
        // Zero or negative byte limits are treated as absent and replaced by the default.
        if (pendingBytesField != null && pendingBytesField.longValue() <= 0L) {
            pendingBytesField = null;
        }
        long maxPendingBytes = pendingBytesField != null ? pendingBytesField.longValue() : storageFeeParamsDefault.maxPendingBytes;
        return new StorageFeeParams(base, fixed, perGib, createIntent, batchCommit, finalize, permanentSeconds, maxIntentSeconds, permanentReserveBps, maxPendingIntents, maxPendingBytes);
    }
}
