package app.market;

import static org.junit.Assert.assertTrue;

import hosts.Chain;
import hosts.Escrow;
import hosts.Listing;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.TestUploads;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** The trade dialogs show the listing's expiry and the escrow's refund deadline as dates, as the listing card does. */
@RunWith(RobolectricTestRunner.class)
public class TradeDialogDatesTest {
    private static final String OTHER = "0x00000000000000000000000000000000000000b7";
    private static final BigInteger PRICE = new BigInteger("2000000000000000000");

    @Test
    public void buyRefundAndDeliveryDialogsShowDates() throws Exception {
        TestUploads uploads = new TestUploads(61);
        MainActivity app = uploads.activity;
        String me = uploads.owner.address;
        Chain chain = uploads.running.getChain();
        // The seller's delivery reads the file's key from its upload.
        String sold = uploads.upload("sold.bin", new byte[2000], true);
        synchronized (chain.getLock()) {
            // Noon UTC, so each date is the same in any time zone the run has.
            chain.getListings().put("0xd1", new Listing("0xd1", OTHER, PRICE, 1805112000L, true, "Buy me", "", "", 1L));
            chain.getListings().put(sold, new Listing(sold, me, PRICE, 0L, true, "Deliver me", "", "", 1L));
            chain.getEscrows().put(sold, new Escrow(OTHER, PRICE, 1808222400L, true, me));
            chain.getListings().put("0xd3", new Listing("0xd3", OTHER, PRICE, 0L, true, "Refund me", "", "", 1L));
            chain.getEscrows().put("0xd3", new Escrow(me, PRICE, 1768046400L, true, OTHER));
        }
        dialogShows(app, "0xd1", "购买", "到期", "2027-03-15");
        dialogShows(app, sold, "确认交付", "退款截止", "2027-04-20");
        dialogShows(app, "0xd3", "申请退款", "退款截止", "2026-01-10");
    }

    /** Opens the listing's page, clicks its action and checks that the dialog shows the label followed by the date. */
    private static void dialogShows(MainActivity app, String id, String action, String label, String date) throws Exception {
        StartApp.step(app, "nav:market/intent/" + id);
        StartApp.waitUntil(app, 40, () -> Screen.print(app).contains("\"" + action + "\""));
        StartApp.step(app, "click:" + action);
        StartApp.waitUntil(app, 40, () -> dialogOf(app).contains("Text \"" + label + "\""));
        String screen = dialogOf(app);
        assertTrue(screen, screen.matches("(?s).*Text \"" + label + "\"\n *Text \"" + date + "\".*"));
        StartApp.step(app, "click:取消");
    }

    private static String dialogOf(MainActivity app) {
        String screen = Screen.print(app);
        return screen.contains("Dialog") ? screen.substring(screen.indexOf("Dialog")) : "";
    }
}
