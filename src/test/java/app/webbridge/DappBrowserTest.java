/*
 * Runs the whole app on Robolectric with a funded wallet, opens the in-app browser from 发现 and 闪兑,
 * and injects page requests with "page:" steps. It then waits on the rendered screen for each
 * approval dialog before clicking 确认. Replies collect in StartApp.pageReplies, which the test
 * clears before launch because the list is static. The test checks each reply's text, then the
 * recipient's balance on the chain. Last, it opens the bar's menu and account sheet.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import hosts.Hosts;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.WalletStore;

/**
 * The in-app browser from 发现, driven by the start's page: steps: the page's __PimuEth requests get the app's own
 * approval dialogs (连接钱包, 发送交易), the approved answers reach the page, the transfer lands on the chain stand-in,
 * and the bar's 更多 and 切换账户 open the page menu and the account sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class DappBrowserTest {
    /**
     * Kept in a field so await can print and poll the same activity.
     */
    private MainActivity app;

    @Test
    public void aPageConnectsAndSendsATransferAfterTheUserApprovesAndTheBarOpensItsSheets() throws Exception {
        Hosts hosts = Hosts.startAll();
        keystore.AndroidKeyStore.install();
        WalletKeys keys = Secp256k1Utils.INSTANCE.toKeyPair(Secp256k1Utils.INSTANCE.hexToBytes("6c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362319"));
        new WalletStore(RuntimeEnvironment.getApplication()).createWallet(keys.address, keys.publicKey, keys.privateKey, "browser", null, null, null, true);
        // The one-ether funding has to cover the value sent below plus its fee, or the transfer
        // could not land.
        hosts.fund(keys.address, new BigInteger("1000000000000000000"));
        StartApp.pageReplies.clear();
        app = StartApp.launch();
        StartApp.step(app, "click:发现");
        StartApp.step(app, "click:闪兑");

        StartApp.step(app, "page:{\"id\":\"1\",\"method\":\"eth_requestAccounts\",\"params\":[]}");
        await("连接钱包", "https://swap.example");
        StartApp.step(app, "click:确认");
        // Waiting on the reply count ties each assertion to exactly one new answer, so the second
        // request's reply is always at index 1.
        StartApp.waitUntil(app, 40, () -> StartApp.pageReplies.size() == 1);
        assertEquals("{\"id\":\"1\",\"result\":[\"" + keys.address + "\"]}", StartApp.pageReplies.get(0));

        String to = "0x00000000000000000000000000000000000000e2";
        StartApp.step(app, "page:{\"id\":\"2\",\"method\":\"eth_sendTransaction\",\"params\":[{\"to\":\"" + to + "\",\"value\":\"0x2386f26fc10000\"}]}");
        await("发送交易", to);
        StartApp.step(app, "click:确认");
        StartApp.waitUntil(app, 40, () -> StartApp.pageReplies.size() == 2);
        // A successful send answers with a 0x-prefixed 64-hex-digit hash and no error field.
        assertTrue(StartApp.pageReplies.get(1), StartApp.pageReplies.get(1).matches("\\{\"id\":\"2\",\"result\":\"0x[0-9a-f]{64}\"}"));
        synchronized (hosts.getChain().getLock()) {
            // The recipient started with nothing, so its balance must equal exactly the value
            // field the page sent.
            assertEquals(new BigInteger("10000000000000000"), hosts.getChain().find(to).getBalance());
        }

        StartApp.step(app, "click:更多");
        await("复制链接", "刷新", "断开连接");
        // The menu is closed first because the account sheet is opened from the bar behind it.
        StartApp.step(app, "click:关闭");
        StartApp.step(app, "click:切换账户");
        await("browser", "当前");
    }

    private void await(String... texts) throws Exception {
        // Lets the app's background work run until every text is on screen at once, up to the
        // waitUntil limit of 40.
        StartApp.waitUntil(app, 40, () -> java.util.Arrays.stream(texts).allMatch(Screen.print(app)::contains));
        // Asserting each text again after the wait makes a timeout fail with the screen dump as
        // its message.
        for (String t : texts) assertTrue(Screen.print(app), Screen.print(app).contains(t));
    }
}
