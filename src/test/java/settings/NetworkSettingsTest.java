package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hosts.Call;
import hosts.Chain;
import hosts.Host;
import hosts.NodeHost;
import hosts.Reply;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** The network setting: a node saved on the screen is where the app's chain client goes from then on. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSettingsTest {

    @Test
    public void savedNodeReceivesTheAppsRequests() throws Exception {
        // A second node with a chain of its own, recording the paths it is asked for.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        NodeHost inner = new NodeHost(new Chain(), () -> Collections.emptyList());
        Host second = new Host("node2") {
            @Override
            public Reply handle(Call call) {
                seen.add(call.getPath());
                return inner.handle(call);
            }
        }.start();
        try {
            MainActivity activity = SettingsStart.launchWithWallet();
            String url = second.getBaseUrl() + "/rpc";
            StartApp.steps(activity, "click:AgentKey", "click:我的", "click:网络设置", "click:编辑节点", "type:节点地址=" + url, "click:检查并保存");
            assertEquals(url, activity.getSharedPreferences("pimu_node", 0).getString("url", null));
            // The check asked the new node; from now on the screens' reads go there too.
            assertTrue(seen.toString(), seen.contains("/rpc/status"));
            seen.clear();
            app.wallet.ui3.WalletViewModel model = app.wallet.ui3.WalletScreensKt.sharedWalletViewModel(activity);
            model.chainClient().getJson("/validators");
            assertTrue(seen.toString(), seen.contains("/rpc/validators"));
            assertTrue(Screen.print(activity).contains(url));
        } finally {
            second.stop();
        }
    }

    @Test
    public void backupGatewaysAreCheckedAddedAndRemoved() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        StartApp.steps(activity, "click:AgentKey", "click:我的", "click:网络设置");
        // Each candidate answers with the node's chain id (the literal hosts reach the stand-in); the check runs before saving.
        for (String url : new String[] {"https://gw2.node.example", "https://trpc.node.example/rpc"}) {
            StartApp.steps(activity, "click:添加网关", "type:网关 URL=" + url, "click:添加", "wait");
        }
        String node = app.chain.NodeSettings.loadNodeUrl(activity);
        assertEquals(2, app.chain.NodeSettings.gatewaysFor(activity, node).size());
        StartApp.step(activity, "click:删除");
        assertEquals(Collections.singletonList("https://trpc.node.example/rpc"), app.chain.NodeSettings.gatewaysFor(activity, node));
        // The card lists the one backup left.
        String page = Screen.print(activity);
        assertEquals(page, 1, page.split("手动添加", -1).length - 1);
    }
}
