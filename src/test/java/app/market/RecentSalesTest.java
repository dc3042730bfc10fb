/*
 * Seeds one sale directly into the Hosts chain, with the launched wallet's lowercase address as
 * the seller and another address as the buyer. It then opens market/orders and waits for the
 * sale's title. The page must show the title and 卖出 together, without the error text.
 */
package app.market;

import static org.junit.Assert.assertTrue;

import hosts.Chain;
import hosts.Sale;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;

/** 我的订单's 最近成交 lists the market's sales that the wallet sold or bought. */
@RunWith(RobolectricTestRunner.class)
public class RecentSalesTest {
    @Test
    public void aSaleShowsUnderRecentSales() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        // Started after the wallet launch; only the chain's sale list is used.
        Chain chain = hosts.Hosts.Companion.startAll().getChain();
        synchronized (chain.getLock()) {
            // The id follows the existing count, so it comes after any sale already there.
            chain.getSales().add(new Sale(chain.getSales().size() + 1L, "0x" + "ab".repeat(32), SettingsStart.address().toLowerCase(), "0x00000000000000000000000000000000000000b2",
                    new BigInteger("2000000000000000000"), "Heron counts", "", chain.now()));
        }
        StartApp.step(activity, "nav:market/orders");
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains("Heron counts"));
        String page = Screen.print(activity);
        // The page is passed as the message, to show what was printed on failure.
        assertTrue(page, page.contains("Heron counts") && page.contains("卖出") && !page.contains("市场数据没读到"));
    }
}
