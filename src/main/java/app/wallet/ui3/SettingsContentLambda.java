/*
 * Holds the arguments of a CacheUiKt.NodeStatus call until invoke supplies a composer: six
 * JsonObjects, the peer summary map and the caller's changed flags. Both branches of invoke make
 * the same call, so the variant passed to the constructor has no effect on the output.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import java.util.Map;

public final class SettingsContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlinx.serialization.json.JsonObject $accounts;
    public final kotlinx.serialization.json.JsonObject $json;
    public final kotlinx.serialization.json.JsonObject $latestHeight;
    public final kotlinx.serialization.json.JsonObject $hasSigner;
    public final kotlinx.serialization.json.JsonObject $xfp;
    public final kotlinx.serialization.json.JsonObject $hasMnemonic;
    public final Map $peerSummaries;
    /**
     * Flags from the call site. invoke forces bit 0 on and passes the result through T.b_2.D, so 4
     * becomes 5 before the call.
     */
    public final int $$changed;

    public SettingsContentLambda(kotlinx.serialization.json.JsonObject accounts, kotlinx.serialization.json.JsonObject json,
            kotlinx.serialization.json.JsonObject latestHeight, kotlinx.serialization.json.JsonObject hasSigner,
            kotlinx.serialization.json.JsonObject xfp, kotlinx.serialization.json.JsonObject hasMnemonic, Map peerSummaries,
            int changed, int variant) {
        this.variant = variant;
        this.$accounts = accounts;
        this.$json = json;
        this.$latestHeight = latestHeight;
        this.$hasSigner = hasSigner;
        this.$xfp = xfp;
        this.$hasMnemonic = hasMnemonic;
        this.$peerSummaries = peerSummaries;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) p0;
                    int changed = T.b_2.D($$changed | 1);
                    CacheUiKt.NodeStatus($accounts, $json, $latestHeight, $hasSigner, $xfp, $hasMnemonic, $peerSummaries, composer, changed);
                    return w3.z_2.a;
                }
            // Any variant other than 0 reaches this copy of the case 0 call.
            default:
                {
                    T.o_2 composer = (T.o_2) p0;
                    int changed = T.b_2.D($$changed | 1);
                    CacheUiKt.NodeStatus($accounts, $json, $latestHeight, $hasSigner, $xfp, $hasMnemonic, $peerSummaries, composer, changed);
                    return w3.z_2.a;
                }
        }
    }
}
