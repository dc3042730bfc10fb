package app.wallet.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hosts.AgentKey;
import hosts.Chain;
import hosts.StoredCollection;
import io.melredex.wallet.wallet.StoredAgentKey;
import java.util.Collections;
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

    @Test
    public void renameSealsTheNewNameInTheStore() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        AgentKey key = issueKey(activity, "bot");
        openLastKeySheet(activity);
        StartApp.step(activity, "click:修改名称");
        StartApp.step(activity, "type:名称=helper");
        StartApp.step(activity, "click:保存");
        // The local record's name is sealed with the wallet's master key, so the list shows the new name.
        String screen = Screen.print(activity);
        assertTrue(screen, screen.contains("helper") && !screen.contains("修改名称"));
        StoredAgentKey stored = new wallet.storage.AgentKeyStore(activity).findKey(key.getAgent());
        assertTrue(stored.name, stored.name.startsWith("enc:v1:"));
    }

    @Test
    public void editSendsTheNewExpiryAndLimitToTheChain() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        AgentKey key = issueKey(activity, "limits");
        String daily = key.getDailyLimit();
        openLastKeySheet(activity);
        StartApp.step(activity, "click:修改");
        StartApp.step(activity, "click:选择时间");
        StartApp.step(activity, "click:90天");
        StartApp.step(activity, "click:完成");
        StartApp.step(activity, "type:新的总额度（PIMU，留空=500");
        StartApp.step(activity, "click:确定");
        StartApp.step(activity, "wait");
        assertEquals(Screen.print(activity), "500000000000000000000", key.getTotalLimit());
        // A blank field keeps the limit on the chain.
        assertEquals(daily, key.getDailyLimit());
        // The picked expiry (90 days, to the day's end) replaces the issue form's year.
        long days = (key.getExpiresAt() - System.currentTimeMillis() / 1000) / 86400;
        assertTrue("expires in " + days + " days", days >= 89 && days <= 91);
    }

    @Test
    public void dataScopeGrantsOnlyTheChosenCollection() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        AgentKey key = issueKey(activity, "scoped");
        Chain chain = hosts.Hosts.Companion.startAll().getChain();
        String id = "0x" + "ab".repeat(32);
        chain.getCollections().put(id, new StoredCollection(id, key.getOwner(), "photos", "", 1L));
        openLastKeySheet(activity);
        StartApp.step(activity, "click:数据范围");
        StartApp.step(activity, "click:仅指定集合");
        StartApp.step(activity, "click:photos");
        StartApp.step(activity, "click:保存");
        StartApp.step(activity, "wait");
        assertEquals(Screen.print(activity), Collections.singletonList(id), key.getDataScope());
        assertTrue(key.getWrappedDataKey().length() > 0);
    }

    /** Issues a key from the page's form and returns it as the chain holds it, back on the keys list. */
    private static AgentKey issueKey(MainActivity activity, String name) throws Exception {
        Chain chain = hosts.Hosts.Companion.startAll().getChain();
        for (String step : new String[] {"click:AgentKey", "click:签发Agentkey", "type:名称（可选）=" + name, "click:生成并注册", "click:关闭", "back"}) {
            StartApp.step(activity, step);
        }
        AgentKey key = null;
        for (AgentKey k : chain.getAgents().values()) key = k;
        return key;
    }

    /** The chain lists keys in issue order, and other tests' keys may stand before this one: open the last row's sheet. */
    private static void openLastKeySheet(MainActivity activity) throws Exception {
        UiNode root = Screen.root(activity);
        java.util.List<UiNode> rows = root.findAll("更多", true);
        uistub.Fn.call(root.handlerFor(rows.get(rows.size() - 1), UiNode::click));
        StartApp.step(activity, "wait");
    }
}
