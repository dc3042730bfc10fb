package app.shared;

import app.chain.RpcJson;
import app.upload2.StuckDiagnosisView;
import java.util.ArrayList;
import kotlin.math.MathKt;
import kotlinx.serialization.json.JsonObject;

/** App helpers reached under this name; roundFloatChecked is Kotlin's roundToInt (NaN throws). */
public final class UntypedDecoder {
    private UntypedDecoder() {
    }

    public static int roundFloatChecked(float value) {
        return MathKt.roundToInt(value);
    }

    /** The node's stuck-diagnosis answer for an intent; absent fields read as empty, false or 0. */
    public static StuckDiagnosisView parseIntentStatus(JsonObject json) {
        String intentId = RpcJson.readString("intent_id", json);
        String status = RpcJson.readString("status", json);
        String reason = RpcJson.readString("reason", json);
        return new StuckDiagnosisView(intentId == null ? "" : intentId, status == null ? "" : status,
                "true".equals(RpcJson.readString("stuck", json)), "true".equals(RpcJson.readString("reassignable", json)),
                (int) RpcJson.readLong("empty_slots", json), (int) RpcJson.readLong("assigned_miners", json),
                RpcJson.readLong("deadline_unix", json), new ArrayList<>(RpcJson.readStringList("dead_miners", json)),
                reason == null ? "" : reason);
    }

    /** Whether terminating an intent closes its upload session: the session is open and has no other open intent. */
    public static boolean isIntentClosed(JsonObject session) {
        return !"closed".equals(RpcJson.readString("status", session)) && RpcJson.readLong("open_intents", session) <= 1L;
    }

    /**
     * The keys that sign an upload's key envelopes: (owner key, null) for the wallet's own signer,
     * (null, agent key) for an agent signer.
     */
    public static kotlin.Pair<String, String> buildKeyEnvelope(String master, String masterSecret, app.upload2.Labelled signer) {
        if (signer instanceof app.upload2.AgentSigner) {
            return new kotlin.Pair<>(null, ((app.upload2.AgentSigner) signer).privateKey);
        }
        return new kotlin.Pair<>(masterSecret != null ? masterSecret : ((app.upload2.OwnerSigner) signer).privateKey, null);
    }

    /** The market account route (sign-in, profile, own listings and orders); the body is the Kotlin part. */
    public static void MarketScreen(kotlin.jvm.functions.Function0 onMine, kotlin.jvm.functions.Function0 onOrders,
            androidx.compose.runtime.Composer composer, int changed) {
        app.wallet.ui.MarketProfileScreenKt.MarketProfileScreen(onMine, onOrders, composer, changed);
    }
}
