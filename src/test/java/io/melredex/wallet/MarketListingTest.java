package io.melredex.wallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hosts.Hosts;
import hosts.Listing;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/**
 * The listing page of an unknown id shows its error with a retry that loads again (here once the listing is on the
 * market); the market list shows the listing as a row that opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketListingTest {
    @Test
    public void unknownListingRetriesAndAListedRowOpensItsPage() throws Exception {
        MainActivity activity = StartApp.launch();
        StartApp.steps(activity, "click:创建钱包", "click:生成助记词", "click:跳过验证", "nav:market/intent/0xabc");
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains("重试"));
        assertTrue(Screen.print(activity).contains("0xabc"));
        Hosts hosts = Hosts.Companion.startAll();
        synchronized (hosts.getChain().getLock()) {
            hosts.getChain().getListings().put("0xabc", new Listing("0xabc", "0x00000000000000000000000000000000000000a1",
                    new BigInteger("2500000000000000000"), 0L, true, "Field notes", "", "", System.currentTimeMillis() / 1000));
        }
        StartApp.step(activity, "click:重试");
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains("Field notes"));
        assertFalse(Screen.print(activity).contains("重试"));

        StartApp.step(activity, "back");
        StartApp.step(activity, "nav:market");
        StartApp.waitUntil(activity, 20, () -> Screen.print(activity).contains("Field notes"));
        StartApp.step(activity, "click:Field notes");
        assertTrue(Screen.print(activity).contains("购买"));
    }
}
