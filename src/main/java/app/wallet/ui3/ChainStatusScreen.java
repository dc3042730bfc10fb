package app.wallet.ui3;

import app.chain.RpcJson;
import app.melredex.ComposeComponentsKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The chain status page (链运行状态): StatusLoader fills its holders once when the page opens, and
 * ChainStatusCard shows /status with the consensus and mempool sections it fetched beside it.
 */
public final class ChainStatusScreen {
    private ChainStatusScreen() {
    }

    public static void show(T.o_2 composer) {
        WalletViewModel viewModel = UploadScreenSupport.rememberWalletViewModel(composer);
        composer.W(-1801180001);
        Object remembered = composer.L();
        if (remembered == T.k_2.a) {
            // loading, error, then the six sections in StatusLoader's order, then the section errors.
            remembered = new T.Y_2[]{new T.Y_2(Boolean.FALSE), new T.Y_2(""), new T.Y_2(null), new T.Y_2(null), new T.Y_2(null),
                    new T.Y_2(null), new T.Y_2(null), new T.Y_2(null), new T.Y_2(java.util.Collections.emptyMap())};
            composer.g0(remembered);
        }
        composer.p(false);
        T.Y_2[] s = (T.Y_2[]) remembered;
        StatusLoader loader = new StatusLoader(viewModel, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8]);
        T.b_2.f((kotlin.jvm.functions.Function2) (scope, c) -> loader.load((kotlin.coroutines.Continuation) c), composer, viewModel);
        JsonObject status = (JsonObject) s[2].getValue();
        String error = (String) s[1].getValue();
        ComposeComponentsKt.PageColumn(null, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            T.o_2 page = (T.o_2) c;
            if (!error.isEmpty()) {
                P.p1_2.b(error, null, t3.c_2.a().I, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, t3.k_2.j, page, 0, 0, 65530);
            }
            if (status != null) {
                JsonObject consensus = (JsonObject) s[3].getValue();
                JsonObject mempool = (JsonObject) s[7].getValue();
                long height = RpcJson.readLong("height", status);
                // Without the consensus section the finalized height is the head and the gap is unknown.
                long finalized = consensus != null ? RpcJson.readLong("finalized_height", consensus) : height;
                Long gap = consensus != null ? Long.valueOf(height - finalized) : null;
                String pending = mempool != null ? q.e_2.d0(RpcJson.readLong("count", mempool)) : "—";
                boolean healthy = !"true".equals(String.valueOf(status.get("catching_up")));
                ComposeComponentsKt.SurfaceCard(null, null, null, false, true,
                        new b0.d_2(-1801180002, new ChainStatusCard(height, healthy, status, finalized, gap, pending), true), page, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
