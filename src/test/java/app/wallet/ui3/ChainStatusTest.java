/*
 * Launches the app with a wallet, sets the started chain's block height, opens the chain status
 * page from the 我的 tab and checks the printed screen for that height, the chain id and the
 * running-normally label.
 */
package app.wallet.ui3;

import static org.junit.Assert.assertTrue;

import hosts.Chain;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;

/** The chain status page shows the node's /status answer through StatusLoader and ChainStatusCard. */
@RunWith(RobolectricTestRunner.class)
public class ChainStatusTest {

    @Test
    public void theStatusPageShowsTheNodesHeightAndChainId() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        Chain chain = hosts.Hosts.Companion.startAll().getChain();
        synchronized (chain.getLock()) {
            chain.setHeight(7654321L);
        }
        StartApp.step(activity, "click:我的");
        StartApp.step(activity, "click:链运行状态");
        String page = Screen.print(activity);
        // The height 7654321 shows grouped as 7,654,321; the quotes make each check match a whole
        // printed text, and the page doubles as the failure message.
        assertTrue(page, page.contains("\"7,654,321\"") && page.contains("\"区块高度\""));
        assertTrue(page, page.contains("\"" + chain.getChainId() + "\"") && page.contains("\"运行正常\""));
    }
}
