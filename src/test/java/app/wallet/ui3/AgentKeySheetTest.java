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
        StartApp.steps(activity, "click:AgentKey", "click:签发 Agent Key", "type:名称（可选）=bot", "type:总额度 (PIMU)=300",
                "click:生成并注册", "click:关闭", "back");
        AgentKey key = null;
        for (AgentKey k : chain.getAgents().values()) key = k;

        openKeySheet(activity, key);
        String sheet = Screen.print(activity);
        assertTrue(sheet, sheet.contains("备份私钥") && sheet.contains("撤销") && sheet.contains("代币授权"));
        StartApp.step(activity, "click:备份私钥");
        StartApp.step(activity, "click:复制私钥");
        assertTrue(new wallet.storage.AgentKeyStore(activity).findKey(key.getAgent()).backedUp);

        openKeySheet(activity, key);
        assertTrue(Screen.print(activity), Screen.print(activity).contains("已备份过，仍可再次导出"));
        StartApp.step(activity, "click:撤销");
        StartApp.step(activity, "click:确认撤销");
        assertTrue(Screen.print(activity), key.getRevoked());
        // The revoked key leaves the local store (a store reads the stored list once, so a fresh one reads it).
        assertTrue(Screen.print(activity), new wallet.storage.AgentKeyStore(activity).findKey(key.getAgent()) == null);
        // Listed from the chain, it keeps its sealed name and shows as revoked.
        StartApp.step(activity, "wait");
        assertTrue(Screen.print(activity), Screen.print(activity).contains("Text \"bot\"\n    Text \"" + key.getAgent() + "\"\n  Text \"状态\"\n  Text \"已撤销\""));
    }

    @Test
    public void renameSealsTheNewNameInTheStore() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        AgentKey key = issueKey(activity, "bot");
        openKeySheet(activity, key);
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
        openKeySheet(activity, key);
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
    public void aPickedDayIsTheExpiryDateShown() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        StartApp.steps(activity, "click:AgentKey", "click:签发 Agent Key", "click:选择时间", "click:15");
        // The calendar opens on the current expiry's month; the picked 15th is the date the sheet shows.
        java.util.regex.Matcher month = java.util.regex.Pattern.compile("Text \"(\\d{4})年(\\d{1,2})月\"").matcher(Screen.print(activity));
        assertTrue(Screen.print(activity), month.find());
        String date = String.format("%s-%02d-15", month.group(1), Integer.parseInt(month.group(2)));
        assertTrue(Screen.print(activity), Screen.print(activity).contains("Text \"有效期至 " + date + "\""));
    }

    @Test
    public void dataScopeGrantsOnlyTheChosenCollection() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        AgentKey key = issueKey(activity, "scoped");
        Chain chain = hosts.Hosts.Companion.startAll().getChain();
        String id = "0x" + "ab".repeat(32);
        chain.getCollections().put(id, new StoredCollection(id, key.getOwner(), "photos", "", 1L));
        openKeySheet(activity, key);
        StartApp.step(activity, "click:数据范围");
        StartApp.step(activity, "click:仅指定集合");
        StartApp.step(activity, "click:photos");
        StartApp.step(activity, "click:保存");
        StartApp.step(activity, "wait");
        assertEquals(Screen.print(activity), Collections.singletonList(id), key.getDataScope());
        assertTrue(key.getWrappedDataKey().length() > 0);
    }

    @Test
    public void tokenLimitAndScopeSwitchReachTheChain() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        String contract = "0x00000000000000000000000000000000000c0de2";
        hosts.Hosts.Companion.startAll().getChain().getTokens().put(contract, new hosts.Token("TKN", 18));
        AgentKey key = issueKey(activity, "tokens");
        openKeySheet(activity, key);
        StartApp.steps(activity, "click:代币授权", "wait", "type:=" + contract, "click:读取", "wait");
        // The per-action and daily fields carry no label: the last two unlabeled fields.
        typeFromLast(activity, 2, "5");
        typeFromLast(activity, 1, "20");
        StartApp.step(activity, "click:保存额度");
        StartApp.step(activity, "click:签名并提交");
        StartApp.waitUntil(activity, 20, () -> !key.getTokenPolicies().isEmpty());
        String unit = "000000000000000000";
        assertEquals(Screen.print(activity), new kotlin.Pair<>("5" + unit, "20" + unit), key.getTokenPolicies().get(contract));
        StartApp.step(activity, "click:所有代币");
        StartApp.step(activity, "click:确认切换");
        StartApp.waitUntil(activity, 20, key::getAllTokens);
        assertTrue(Screen.print(activity), key.getAllTokens());
        // The scope is read back from the chain: the page shows the new choice.
        assertTrue(Screen.print(activity), Screen.print(activity).matches("(?s).*Chip \\[click\\] \\[selected\\][^\n]*\n      Text \"所有代币\".*"));
    }

    @Test
    public void handOffIsCopiedFromTheIssueSheetAndTheKeySheet() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        StartApp.steps(activity, "click:AgentKey", "click:签发 Agent Key", "type:名称（可选）=handoff", "click:生成并注册");
        // The issue sheet shows the export, and its hand-off carries it.
        String sheet = Screen.print(activity);
        String export = sheet.substring(sheet.indexOf("Text \"pimu_") + 6, sheet.indexOf('"', sheet.indexOf("Text \"pimu_") + 6));
        StartApp.step(activity, "click:复制给 Agent");
        assertTrue(clip(activity), clip(activity).contains("_AGENT_KEY=" + export));
        StartApp.step(activity, "back");
        AgentKey key = null;
        for (AgentKey k : hosts.Hosts.Companion.startAll().getChain().getAgents().values()) key = k;
        openKeySheet(activity, key);
        clip(activity, "");
        StartApp.step(activity, "click:复制给 Agent");
        assertTrue(clip(activity), clip(activity).contains("_AGENT_KEY=" + export));
    }

    @Test
    public void anExportIsImportedForItsOwnAccountOnly() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        byte[] signing = app.crypto.Secp256k1Utils.generatePrivateKey();
        String signingHex = "0x" + app.crypto.Secp256k1Utils.toHex(signing);
        String encryptionHex = "0x" + app.crypto.Secp256k1Utils.toHex(app.crypto.Secp256k1Utils.generatePrivateKey());
        String agent = app.crypto.Secp256k1Utils.privateKeyToAddress(signing);
        // Registered on the chain from another device of this wallet.
        hosts.Hosts.Companion.startAll().getChain().getAgents().put(agent.toLowerCase(), new AgentKey(agent.toLowerCase(), SettingsStart.address().toLowerCase(),
                app.crypto.Secp256k1Utils.compressedPublicKeyHex(signing), 0L, Collections.singletonList("write_data"), 1L));
        StartApp.step(activity, "click:AgentKey");
        StartApp.step(activity, "click:扫码导入");
        String foreign = "0x00000000000000000000000000000000000000aa";
        StartApp.step(activity, "type:Agent Key 导出串=" + app.crypto.EnvelopeCrypto.buildPimuKey(foreign, signingHex, encryptionHex));
        StartApp.step(activity, "click:导入");
        assertTrue(Screen.print(activity), Screen.print(activity).contains("该 key 属于其他账户"));
        assertTrue(new wallet.storage.AgentKeyStore(activity).findKey(agent) == null);

        StartApp.step(activity, "type:Agent Key 导出串=" + app.crypto.EnvelopeCrypto.buildPimuKey(SettingsStart.address(), signingHex, encryptionHex));
        StartApp.step(activity, "click:导入");
        StartApp.step(activity, "wait");
        wallet.storage.AgentKeyStore store = new wallet.storage.AgentKeyStore(activity);
        assertEquals(signingHex, store.getPrivateKey(agent));
        assertTrue(store.findKey(agent).encryptedEncryptionKey != null);
        // The sheet closed and the key's row can hand it on now.
        String list = Screen.print(activity);
        assertTrue(list, !list.contains("导入 Agent Key") && list.contains(agent.toLowerCase()));
    }

    private static String clip(MainActivity activity) {
        android.content.ClipData clip = activity.getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
        return clip == null ? "" : String.valueOf(clip.getItemAt(0).getText());
    }

    private static void clip(MainActivity activity, String text) {
        activity.getSystemService(android.content.ClipboardManager.class).setPrimaryClip(android.content.ClipData.newPlainText("", text));
    }

    /** Types into the unlabeled field that stands this many places from the last one, then lets the screen settle. */
    private static void typeFromLast(MainActivity activity, int place, String value) throws Exception {
        java.util.List<UiNode> fields = new java.util.ArrayList<>();
        for (UiNode n : Screen.root(activity).findAll("", true)) if (n.valueChange() != null) fields.add(n);
        uistub.Fn.call(fields.get(fields.size() - place).valueChange(), value);
        StartApp.step(activity, "wait");
    }

    /** Issues a key from the page's form and returns it as the chain holds it, back on the keys list. */
    private static AgentKey issueKey(MainActivity activity, String name) throws Exception {
        Chain chain = hosts.Hosts.Companion.startAll().getChain();
        StartApp.steps(activity, "click:AgentKey", "click:签发 Agent Key", "type:名称（可选）=" + name, "click:生成并注册", "click:关闭", "back");
        AgentKey key = null;
        for (AgentKey k : chain.getAgents().values()) key = k;
        return key;
    }

    /** Other tests' keys may be listed too: open this key's sheet by clicking its row (its address). */
    private static void openKeySheet(MainActivity activity, AgentKey key) throws Exception {
        StartApp.step(activity, "wait");
        StartApp.step(activity, "click:" + key.getAgent());
    }
}
