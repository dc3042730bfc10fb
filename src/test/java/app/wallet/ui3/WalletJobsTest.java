/*
 * Each test launches the app, drives it with StartApp steps and then checks the printed screen,
 * the wallets WalletStore persisted and, for sends, the chain from the started hosts. Helpers
 * import by phrase, read the backup words off the screen and fetch the selected wallet from the
 * shared view model. The creation tests read the words shown, answer the backup question for the
 * word asked and derive the expected address from those words. The send tests fund ADDRESS or
 * KEY_ADDRESS on the chain first and compare balances before and after.
 */
package app.wallet.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.crypto.Secp256k1Utils;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.wallet.StoredWallet;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.WalletStore;

/** The wallet jobs driven through the app's screens: create, import and switch, send with its history, receive. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Importing this phrase stores ADDRESS, as the import test asserts.
     */
    private static final String PHRASE = "test test test test test test test test test test test junk";
    /**
     * The address constants are mixed case, so checks against stored addresses lowercase both
     * sides.
     */
    private static final String ADDRESS = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266";
    private static final String KEY = "0x59c6995e998f97a5a0044966f0945389dc9e86dae88c7a8412f4603b6b78690d";
    private static final String KEY_ADDRESS = "0x70997970C51812dc3A010C7d01b50e0d17dc79C8";
    private static final String WATCH = "0x3C44CdDdB6a900fa2b585dd299e03d12FA4293BC";
    private static final String DEAD = "0x000000000000000000000000000000000000dEaD";
    /**
     * One PIMU in base units; amounts on the chain are compared at this scale.
     */
    private static final BigInteger PIMU = BigInteger.TEN.pow(18);

    private static String screen(MainActivity a) {
        return Screen.print(a);
    }

    /**
     * A fresh WalletStore over the application's storage on each call, so it reads what the app
     * persisted, not view-model state.
     */
    private static List<StoredWallet> stored() {
        return new WalletStore(RuntimeEnvironment.getApplication()).getWallets();
    }

    /**
     * The activity's shared wallet view model holds the selected wallet; its value is cast to
     * StoredWallet.
     */
    private static StoredWallet current(MainActivity a) {
        return (StoredWallet) WalletScreensKt.sharedWalletViewModel(a).currentWallet.getValue();
    }

    private static MainActivity importPhrase() throws Exception {
        MainActivity a = StartApp.launch();
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "type:助记词=" + PHRASE);
        StartApp.step(a, "click:导入钱包");
        return a;
    }

    /** The words of the backup step, in order (the grid shows "01" word "02" word ...). */
    private static List<String> shownWords(MainActivity a) {
        List<String> words = new ArrayList<>();
        // Pairs each two-digit index Text with the lowercase word Text after it; the words are
        // kept in screen order, and the index itself is not checked.
        Matcher m = Pattern.compile("Text \"(\\d\\d)\"\\s+Text \"([a-z]+)\"").matcher(screen(a));
        while (m.find()) words.add(m.group(2));
        return words;
    }

    @Test
    public void createdWalletIsStoredFromItsPhraseAfterTheBackupCheck() throws Exception {
        MainActivity a = StartApp.launch();
        assertTrue(screen(a).contains("欢迎使用 PimuWallet"));
        StartApp.step(a, "click:创建钱包");
        StartApp.step(a, "click:生成助记词");
        List<String> words = shownWords(a);
        assertEquals(12, words.size());
        StartApp.step(a, "click:验证备份");
        Matcher asked = Pattern.compile("请输入第 (\\d+) 个单词").matcher(screen(a));
        assertTrue(asked.find());
        // The number asked is 1-based: 请输入第 5 个单词 wants words.get(4).
        int n = Integer.parseInt(asked.group(1));
        StartApp.step(a, "type:第 " + n + " 个单词=" + words.get(n - 1));
        StartApp.step(a, "click:完成");

        // The stored wallet must be account 0 derived from the words the screen showed.
        String address = Secp256k1Utils.deriveFromMnemonic(0, words).address;
        assertEquals(1, stored().size());
        assertEquals(address, stored().get(0).address);
        // The phrase is stored under the address as one space-joined string.
        assertEquals(String.join(" ", words), new WalletStore(RuntimeEnvironment.getApplication()).getSecondaryKey(address));
        assertTrue(stored().get(0).isBackedUp);
        // The start moves on from onboarding to the app's tabs.
        assertFalse(screen(a).contains("欢迎使用 PimuWallet"));
        assertTrue(screen(a).contains("我的"));
    }

    @Test
    public void aSkippedBackupLeavesTheWalletMarkedNotBackedUp() throws Exception {
        MainActivity a = StartApp.launch();
        StartApp.step(a, "click:创建钱包");
        StartApp.step(a, "click:生成助记词");
        StartApp.step(a, "click:跳过验证");
        // Skipping the check still stores the wallet, but marks it as not backed up.
        assertFalse(stored().get(0).isBackedUp);
        StartApp.step(a, "nav:wallet/switch");
        assertTrue(screen(a).contains("未备份"));
    }

    @Test
    public void aWrongBackupWordStoresNothing() throws Exception {
        MainActivity a = StartApp.launch();
        StartApp.step(a, "click:创建钱包");
        StartApp.step(a, "click:生成助记词");
        StartApp.step(a, "click:验证备份");
        Matcher asked = Pattern.compile("请输入第 (\\d+) 个单词").matcher(screen(a));
        assertTrue(asked.find());
        StartApp.step(a, "type:第 " + asked.group(1) + " 个单词=notaword");
        // A word that doesn't match leaves the store empty and shows the mismatch text.
        StartApp.step(a, "click:完成");
        assertTrue(screen(a).contains("单词不一致，请对照抄写内容重试"));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void importedWalletsAreStoredAndTheSwitchSelectsOne() throws Exception {
        MainActivity a = importPhrase();
        StartApp.step(a, "nav:wallet/manage");
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "click:私钥");
        StartApp.step(a, "type:私钥=" + KEY);
        StartApp.step(a, "type:钱包名称=Spending");
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "nav:wallet/import");
        StartApp.step(a, "click:观察地址");
        StartApp.step(a, "type:观察地址=" + WATCH);
        StartApp.step(a, "click:导入钱包");

        List<String> addresses = new ArrayList<>();
        for (StoredWallet w : stored()) addresses.add(w.address.toLowerCase());
        assertTrue(addresses.contains(ADDRESS.toLowerCase()));
        assertTrue(addresses.contains(KEY_ADDRESS.toLowerCase()));
        // The name typed on the import page is the wallet's name.
        assertEquals("Spending", stored().get(addresses.indexOf(KEY_ADDRESS.toLowerCase())).label);
        assertTrue(addresses.contains(WATCH.toLowerCase()));
        // The last wallet imported, the watch address, is the one selected.
        assertEquals(WATCH.toLowerCase(), current(a).address.toLowerCase());
        assertTrue(current(a).isWatchOnly);

        StartApp.step(a, "nav:wallet/switch");
        // The switch list labels the phrase wallet as Restored followed by the first six
        // characters of its address.
        StartApp.step(a, "click:Restored 0xf39F");
        assertEquals(ADDRESS.toLowerCase(), current(a).address.toLowerCase());
    }

    @Test
    public void aWatchAddressThatIsNotAnAddressIsRefused() throws Exception {
        MainActivity a = StartApp.launch();
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "click:观察地址");
        // Too short to be 0x plus 40 hex digits, so nothing is stored.
        StartApp.step(a, "type:观察地址=0x1234");
        StartApp.step(a, "click:导入钱包");
        assertTrue(stored().isEmpty());
        assertTrue(screen(a).contains("地址应为 0x + 40 位十六进制"));
    }

    @Test
    public void aTransferIsSignedSentAppliedAndListed() throws Exception {
        hosts.Hosts h = hosts.Hosts.Companion.startAll();
        h.fund(ADDRESS, PIMU.multiply(BigInteger.TEN));
        BigInteger before = h.getChain().find(ADDRESS).getBalance();
        // DEAD may have no account on the chain yet; find then returns null, which counts as zero.
        BigInteger deadBefore = h.getChain().find(DEAD) == null ? BigInteger.ZERO : h.getChain().find(DEAD).getBalance();
        MainActivity a = importPhrase();
        StartApp.step(a, "nav:wallet/send");
        StartApp.step(a, "type:接收方地址（0x… 或 name.pimu）=" + DEAD);
        StartApp.step(a, "type:输入金额=1.5");
        StartApp.step(a, "click:签名并发送");
        StartApp.step(a, "click:确认转账");
        assertTrue(screen(a).contains("转账已提交，入账需等待出块"));

        // 1.5 PIMU is 15 × 10^18 / 10 = 1.5 × 10^18 base units.
        BigInteger amount = PIMU.multiply(BigInteger.valueOf(15)).divide(BigInteger.TEN);
        assertEquals(deadBefore.add(amount), h.getChain().find(DEAD).getBalance());
        BigInteger spent = before.subtract(h.getChain().find(ADDRESS).getBalance());
        // The sender's balance must drop by more than the amount sent.
        assertTrue(spent.compareTo(amount) > 0);

        StartApp.step(a, "nav:wallet/history");
        assertTrue(screen(a).contains("-1.5"));
        StartApp.step(a, "click:转出");
        assertTrue(screen(a).contains("交易详情"));
        // The details page shows the recipient in lowercase, so DEAD is compared that way.
        assertTrue(screen(a).contains(DEAD.toLowerCase()));
    }

    @Test
    public void aTransferAboveTheBalanceIsNotSent() throws Exception {
        hosts.Hosts h = hosts.Hosts.Companion.startAll();
        // 1 PIMU on hand against a request for 1000000 PIMU: 签名并发送 refuses it before the confirm
        // step.
        h.fund(KEY_ADDRESS, PIMU);
        int txs = h.getChain().getTxs().size();
        MainActivity a = StartApp.launch();
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "click:私钥");
        StartApp.step(a, "type:私钥=" + KEY);
        StartApp.step(a, "click:导入钱包");
        StartApp.step(a, "nav:wallet/send");
        StartApp.step(a, "type:接收方地址（0x… 或 name.pimu）=" + DEAD);
        StartApp.step(a, "type:输入金额=1000000");
        StartApp.step(a, "click:签名并发送");
        assertTrue(screen(a).contains("余额不足"));
        assertFalse(screen(a).contains("确认转账"));
        // An unchanged transaction count shows that nothing reached the chain.
        assertEquals(txs, h.getChain().getTxs().size());
    }

    @Test
    public void homeShowsBalanceAndHeldTokensWhosePagesAndListShowThem() throws Exception {
        hosts.Hosts h = hosts.Hosts.Companion.startAll();
        h.fund(ADDRESS, PIMU);
        hosts.Token token = new hosts.Token("FOO", 18, "Foo Token");
        // The token balance is keyed by the lowercase address.
        token.getBalances().put(ADDRESS.toLowerCase(), PIMU.multiply(BigInteger.valueOf(7)));
        h.getChain().getTokens().put("0x00000000000000000000000000000000000f0001", token);
        MainActivity a = importPhrase();
        StartApp.step(a, "nav:wallet");
        // The expected text comes from the app's own formatter, so the check doesn't depend on how
        // the grouping is written.
        String balance = TokenAmountFormat.formatWeiGrouped(h.getChain().find(ADDRESS).getBalance()) + " PIMU";
        assertTrue(screen(a).contains(ADDRESS));
        assertTrue(screen(a).contains(balance));
        // 7 × 10^18 base units at 18 decimals reads as 7 FOO.
        assertTrue(screen(a).contains("7 FOO"));
        // The token's page shows its balance in its symbol, not its name.
        StartApp.step(a, "click:Foo Token");
        assertTrue(screen(a).contains("7 FOO"));
        assertFalse(screen(a).contains("7 Foo Token"));
        StartApp.step(a, "nav:wallet/coins");
        assertTrue(screen(a).contains("Foo Token"));
        StartApp.step(a, "nav:wallet");
        StartApp.step(a, "click:收款");
        assertTrue(screen(a).contains("收款地址"));
        assertTrue(screen(a).contains(ADDRESS));
    }

    @Test
    public void aFailedBalanceReadOffersTheTestnetNodeAndReadsItThere() throws Exception {
        hosts.Hosts.Companion.startAll();
        MainActivity a = importPhrase();
        // A node URL whose balance read fails, as the next check expects.
        app.chain.NodeSettings.setNodeUrl(a, "http://127.0.0.1:9/rpc");
        StartApp.step(a, "nav:wallet");
        assertTrue(screen(a).contains("余额获取失败"));
        // Switching to the testnet node reads the balance again, this time successfully.
        StartApp.step(a, "click:切换到测试网");
        assertFalse(screen(a).contains("余额获取失败"));
        assertTrue(screen(a).contains(" PIMU"));
    }

    @Test
    public void aContactAddedInSettingsIsOfferedOnTheSendPage() throws Exception {
        String alice = "0x00000000000000000000000000000000000a11ce";
        MainActivity a = importPhrase();
        StartApp.step(a, "nav:settings/contacts");
        StartApp.step(a, "type:名称=Alice");
        StartApp.step(a, "type:0x…=" + alice);
        StartApp.step(a, "click:添加联系人");
        StartApp.step(a, "nav:wallet/send");
        StartApp.step(a, "click:联系人");
        StartApp.step(a, "click:Alice");
        // Picking the contact fills the recipient field with its address.
        assertTrue(screen(a).contains("Edit value=\"" + alice + "\""));
    }
}
