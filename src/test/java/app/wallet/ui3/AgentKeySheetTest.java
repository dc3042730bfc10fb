package app.wallet.ui3;

import static org.junit.Assert.assertTrue;

import hosts.AgentKey;
import hosts.Chain;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;
import uistub.UiNode;

/** A key row's "more" opens its action sheet: backing the key up marks it in the store, revoking it revokes it on the chain. */
@RunWith(RobolectricTestRunner.class)
public class AgentKeySheetTest {

    @Test
    public void sheetBacksUpAndRevokesTheKey() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        Chain chain = hosts.Hosts.Companion.startAll().getChain();
        for (String step : new String[] {"click:AgentKey", "click:签发Agentkey", "type:名称（可选）=bot", "type:总额度 (PIMU)=300",
                "click:生成并注册", "click:关闭", "back"}) {
            StartApp.step(activity, step);
        }
        AgentKey key = null;
        for (AgentKey k : chain.getAgents().values()) key = k;

        openLastKeySheet(activity);
        String sheet = Screen.print(activity);
        assertTrue(sheet, sheet.contains("备份私钥") && sheet.contains("撤销") && sheet.contains("代币授权"));
        StartApp.step(activity, "click:备份私钥");
        StartApp.step(activity, "click:复制私钥");
        assertTrue(new wallet.storage.AgentKeyStore(activity).findKey(key.getAgent()).backedUp);

        openLastKeySheet(activity);
        assertTrue(Screen.print(activity), Screen.print(activity).contains("已备份过，仍可再次导出"));
        StartApp.step(activity, "click:撤销");
        StartApp.step(activity, "click:确认撤销");
        assertTrue(Screen.print(activity), key.getRevoked());
        // The revoked key leaves the local store (a store reads the stored list once, so a fresh one reads it).
        assertTrue(Screen.print(activity), new wallet.storage.AgentKeyStore(activity).findKey(key.getAgent()) == null);
    }

    /** The chain lists keys in issue order, and other tests' keys may stand before this one: open the last row's sheet. */
    private static void openLastKeySheet(MainActivity activity) throws Exception {
        UiNode root = Screen.root(activity);
        java.util.List<UiNode> rows = root.findAll("更多", true);
        uistub.Fn.call(root.handlerFor(rows.get(rows.size() - 1), UiNode::click));
        StartApp.step(activity, "wait");
    }
}
