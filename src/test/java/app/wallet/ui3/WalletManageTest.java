/*
 * Drives the wallet management screen on a Robolectric activity with StartApp's text steps, and
 * checks the tree that Screen.print renders. Both tests reach wallet/manage with a wallet in
 * place. They then use menuOf to turn a row label into the click step for that row's menu button.
 * One test reads the words back through the phrase backup, using the PIN it set earlier. The other
 * imports a second wallet from a private key, deletes it with a typed confirmation, and counts the
 * store's wallets before and after.
 */
package app.wallet.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.SettingsStart;
import uistub.Screen;
import wallet.storage.WalletStore;

/** Wallet management's row menu (wallet/manage): the phrase backup shows the imported words, 删除地址 removes one address. */
@RunWith(RobolectricTestRunner.class)
public class WalletManageTest {
    private static final String PHRASE = "test test test test test test test test test test test junk";

    @Test
    public void thePhraseBackupShowsTheImportedWords() throws Exception {
        MainActivity a = StartApp.launch();
        // The PIN is set before opening the manage screen because the backup further down asks for
        // this same 123456 before it shows the words.
        StartApp.steps(a, "click:导入钱包", "type:助记词=" + PHRASE, "click:导入钱包", "click:我的", "click:安全设置",
                "click:钱包密码", "type:PIN 码=123456", "type:再次输入 PIN 码=123456", "click:确定", "nav:wallet/manage");
        StartApp.step(a, menuOf(a, "Restored 0xf39F"));
        StartApp.steps(a, "click:备份助记词", "type:PIN 码=123456", "click:解锁", "click:显示");
        String screen = Screen.print(a);
        assertTrue(screen, screen.contains("助记词（12 词）"));
        // The word is looked for indented under its position label, so this checks that "junk" is
        // shown as the twelfth word and not just somewhere on screen.
        assertTrue(screen, screen.contains("Text \"12\"\n          Text \"junk\""));
    }

    @Test
    public void deleteAddressRemovesAKeyWallet() throws Exception {
        String key = "0x59c6995e998f97a5a0044966f0945389dc9e86dae88c7a8412f4603b6b78690d";
        String address = "0x70997970C51812dc3A010C7d01b50e0d17dc79C8";
        MainActivity a = SettingsStart.launchWithWallet();
        StartApp.steps(a, "nav:wallet/manage", "click:导入钱包", "click:私钥", "type:私钥=" + key, "click:导入钱包", "nav:wallet/manage");
        // launchWithWallet starts with one wallet, so two here proves the key import added a
        // wallet rather than replacing one.
        assertEquals(2, new WalletStore(RuntimeEnvironment.getApplication()).getWallets().size());
        StartApp.step(a, menuOf(a, "Imported 0x7099"));
        StartApp.steps(a, "click:删除地址", "type:输入「删除」以确认=删除", "click:删除");
        assertTrue(Screen.print(a), Screen.print(a).contains("已删除 Imported 0x7099"));
        assertEquals(1, new WalletStore(RuntimeEnvironment.getApplication()).getWallets().size());
        assertTrue(!Screen.print(a).contains("0x709979…dc79C8"));
    }

    /** The click step of the row menu button that follows a row's name. */
    private static String menuOf(MainActivity a, String row) {
        // Pattern.quote keeps the label literal, and the lazy [\s\S]*? crosses line breaks to the
        // first H_2 click target after the label, so each row maps to its own button id such as
        // #7.
        Matcher m = Pattern.compile(Pattern.quote(row) + "[\\s\\S]*?H_2 \\[click\\] (#\\d+)").matcher(Screen.print(a));
        assertTrue(Screen.print(a), m.find());
        return "click:" + m.group(1);
    }
}
