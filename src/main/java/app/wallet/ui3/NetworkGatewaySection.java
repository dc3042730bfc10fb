package app.wallet.ui3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import app.chain.NodeSettings;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;
import java.util.List;

/**
 * The network page's gateways, as the node settings page (TransferPageLambda kind 0) lays them out: the gateway card
 * (GatewayListContent: the node's built-in gateways, then the backups added on this device, each removable) and the
 * "add backup gateway" sheet its add row opens (SettingsSectionContent variant 0, checked and saved by GatewayAction).
 */
public final class NetworkGatewaySection {
    private NetworkGatewaySection() {}

    @SuppressWarnings("unchecked")
    public static void show(String nodeUrl, Composer composer) {
        Context context = CacheUiKt.context(composer);
        app.melredex.SealToastState toast = (app.melredex.SealToastState) T.o_2.wrap(composer).k(app.melredex.SealToastHost.LocalSealToast);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            // The node, its backups, the sheet's flag, URL, message, connected and checking flags, the focused row and the
            // row switch's states, and the scope the checks run in.
            slot = new Object[]{new T.Y_2<Object>(nodeUrl), new T.Y_2<Object>(NodeSettings.gatewaysFor(context, nodeUrl)), new T.Y_2<Object>(false),
                    new T.Y_2<Object>(""), new T.Y_2<Object>(""), new T.Y_2<Object>(false), new T.Y_2<Object>(false), new T.Y_2<Object>(null),
                    new T.Y_2<Object>(null), new T.Y_2<Object>(""), new T.Y_2<Object>(""), new T.Y_2<Object>(null),
                    app.wallet.operation.ComposeUtils.coroutineScope(composer)};
            composer.updateRememberedValue(slot);
        }
        Object[] s = (Object[]) slot;
        T.Y_2<Object> node = (T.Y_2<Object>) s[0];
        T.Y_2<Object> backups = (T.Y_2<Object>) s[1];
        if (!nodeUrl.equals(node.getValue())) {
            node.setValue(nodeUrl);
            backups.setValue(NodeSettings.gatewaysFor(context, nodeUrl));
        }
        kotlin.collections.builders.ListBuilder gateways = WalletScreens2.createBuffer();
        for (kotlin.Pair pair : (List<kotlin.Pair>) NodeSettings.gatewayEntries(nodeUrl)) {
            gateways.add(new NetworkGateway((String) pair.getFirst(), (String) pair.getSecond(), false));
        }
        for (Object url : (List<?>) backups.getValue()) gateways.add(new NetworkGateway(CommonUtils.localizeText("手动添加"), (String) url, true));
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) s[12];
        app.melredex.ComposeComponentsKt.ContentCard(null, null, null, false, false, b0.j_2.d(0x7e01, new GatewayListContent(WalletScreens2.finishBuffer(gateways),
                DappBrowserKt.sameNode(nodeUrl, "https://rpc.node.example/rpc"), scope, context, toast, node, (T.Y_2) s[7], (T.Y_2) s[8], (T.Y_2) s[9],
                (T.Y_2) s[10], (T.Y_2) s[11], backups, (T.Y_2) s[3], (T.Y_2) s[4], (T.Y_2) s[5], (T.Y_2) s[2]), composer), composer, 196608, 29);
        T.Y_2<Object> open = (T.Y_2<Object>) s[2];
        composer.startReplaceGroup(Boolean.TRUE.equals(open.getValue()) ? 0x7e02 : 0x7e03);
        if (Boolean.TRUE.equals(open.getValue())) {
            app.melredex.M_2.v((kotlin.jvm.functions.Function0<Object>) () -> { open.setValue(false); return kotlin.Unit.INSTANCE; }, null, false, null,
                    b0.j_2.d(0x7e04, new screens.SettingsSectionContent(open, (T.Y_2) s[3], (T.Y_2) s[4], (T.Y_2) s[6], (T.Y_2) s[5], node, backups, scope, context, toast),
                            composer), composer, 24576, 14);
        }
        composer.endReplaceGroup();
    }
}
