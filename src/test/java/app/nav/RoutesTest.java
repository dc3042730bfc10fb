/*
 * Checks which screen each route opens by launching the activity, with or without a stored wallet,
 * and reading the printed UI tree. shows matches a whole quoted text node. opens walks route and
 * text pairs and matches any substring, so its expected texts may carry their own quotes to pin a
 * whole node. Each test that needs a wallet stores the same fixed key first, so the app lands on
 * its tabs rather than onboarding.
 */
package app.nav;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.WalletStore;

/**
 * Every route of NavigationContent's title table opens its own screen (a text only that screen shows), the tabs
 * open their homes, and without a wallet the onboarding stands in for them.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    /**
     * Fixed addresses put into routes as a token contract and an agent.
     */
    private static final String TOKEN = "0xdAC17F958D2ee523a2206206994597C13D831ec7";
    private static final String AGENT = "0x70997970C51812dc3A010C7d01b50e0d17dc79C8";

    /**
     * Installs the key store, stores the wallet and only then launches, so the first screen
     * already sees the wallet.
     */
    private static MainActivity withWallet() throws Exception {
        keystore.AndroidKeyStore.install();
        WalletKeys keys = Secp256k1Utils.INSTANCE.toKeyPair(Secp256k1Utils.INSTANCE.hexToBytes("6c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362319"));
        new WalletStore(RuntimeEnvironment.getApplication()).createWallet(keys.address, keys.publicKey, keys.privateKey, "routes", null, null, null, true);
        return StartApp.launch();
    }

    private static boolean shows(MainActivity a, String text) {
        // Wrapping the text in quotes matches one whole text node, so 发现 is not found inside a
        // longer text.
        return Screen.print(a).contains("\"" + text + "\"");
    }

    /** Pairs of route and a piece of its screen's text: opens each route and checks the text. */
    private static void opens(MainActivity a, String... routeAndText) throws Exception {
        // Reads two entries per round, so the arguments must come in pairs; an odd count would
        // index past the end.
        for (int i = 0; i < routeAndText.length; i += 2) {
            StartApp.step(a, "nav:" + routeAndText[i]);
            // The message names the route and the text and prints the whole screen.
            assertTrue(routeAndText[i] + " shows " + routeAndText[i + 1] + "\n" + Screen.print(a), Screen.print(a).contains(routeAndText[i + 1]));
        }
    }

    @Test
    public void withoutAWalletTheOnboardingShowsInsteadOfTheTabs() throws Exception {
        MainActivity a = StartApp.launch();
        assertTrue(shows(a, "欢迎使用 PimuWallet"));
        // Without a wallet no tab bar is shown, so the 发现 tab text is absent.
        assertFalse(shows(a, "发现"));
    }

    @Test
    public void theTabsOpenTheirHomesAndTheDataHomeLeadsToItsPages() throws Exception {
        MainActivity a = withWallet();
        // The app lands on the data tab.
        assertTrue(shows(a, "帮助与链介绍"));
        StartApp.step(a, "click:AgentKey");
        assertTrue(shows(a, "签发 Agent Key"));
        StartApp.step(a, "click:发现");
        assertTrue(shows(a, "生态入口"));
        StartApp.step(a, "click:我的");
        assertTrue(shows(a, "链与网络"));
        StartApp.step(a, "click:数据");
        // 收件 is reached from the data home; back returns there before the upload page is opened.
        StartApp.step(a, "click:收件");
        assertTrue(shows(a, "登记加密公钥"));
        StartApp.step(a, "back");
        // A wallet that can sign goes on to the upload page.
        StartApp.step(a, "click:上传数据");
        assertTrue(shows(a, "点击选择文件"));
    }

    @Test
    public void walletRoutesOpenTheirScreens() throws Exception {
        // Texts such as "\"当前\"" carry quotes to match one whole node, while the others match any
        // part of the screen. The 0xabc history route expects the page's not-found text.
        opens(withWallet(),
                "wallet", "\"当前\"",
                "wallet/manage", " · 当前\"",
                "wallet/import", "观察地址",
                "wallet/create", "生成助记词",
                "wallet/tokens", "添加合约",
                "wallet/coins", "代币",
                "wallet/token/" + TOKEN + "?name=Tether&symbol=USDT&title=USDT&bal=0", "交易历史",
                "wallet/switch", "切换账户",
                "wallet/history", "转账与 EVM",
                "wallet/history/0xabc", "这条记录没读到",
                "wallet/receive", "该地址仅支持 Pimu 相关资产",
                "wallet/send", "Pimu 原生代币",
                "wallet/send/token/" + TOKEN + "?name=Tether&symbol=USDT&bal=0&dec=6", "这个合约地址读不出代币信息",
                "wallet/agent-keys", "签发 Agent Key",
                "wallet/agent-keys/new", "只勾需要的操作",
                "wallet/agent-keys/tokens/" + AGENT + "?label=L&active=1", "代币范围");
    }

    @Test
    public void dataAndMarketRoutesOpenTheirScreens() throws Exception {
        // The i1 file route expects the load failure text, and the seller route expects a count of
        // zero listings.
        opens(withWallet(),
                "data/collections", "集合支持整包批量下载",
                // The entry's title argument wins over the table's title.
                "data/collections/c1?title=T1", "T1",
                "data/inbox", "登记加密公钥",
                "data/downloads", "还没有下载任务",
                "data/help", "一条面向数据的公链",
                "data/upload", "点击选择文件",
                "data/uploads", "离开页面后仍在后台继续",
                "data/file/i1", "加载失败",
                "data/share/i1?name=a.txt", "a.txt",
                "data", "帮助与链介绍",
                "market", "数据交易",
                "market/mine", "我的挂单",
                "market/orders", "没有托管中的订单",
                "market/profile", "钱包签名登录",
                "market/intent/i1", "市场",
                "market/seller/" + AGENT, "0 个在售");
    }

    @Test
    public void discoverAndSettingsRoutesOpenTheirScreens() throws Exception {
        // Settings subpages are opened by route directly, not through the settings list.
        opens(withWallet(),
                "discover", "生态入口",
                "discover/browser?url=https%3A%2F%2Fswap.example%2F", "编辑网址",
                "settings", "链与网络",
                "settings/preferences", "外观主题",
                "settings/network", "节点列表",
                "settings/security", "启动验证",
                "settings/security/quickpay", "验证一次后，在所选时间内连续支付不再逐笔验证。",
                "settings/dapps", "还没有连接任何 DApp",
                "settings/contacts", "添加联系人",
                "settings/chain", "链运行状态",
                "settings/staking", "我的质押",
                "settings/about", "关于",
                "settings/notifications", "消息通知");
    }
}
