/*
 * Drives the market screens end to end under Robolectric. setUp starts the Hosts services, stores
 * a wallet built from a fixed key and funds its address. Each test then writes intents and
 * listings straight into the Chain's maps under its lock, opens a route, and polls the printed
 * screen for the expected texts. It finishes by asserting on the chain's escrows and listings. The
 * activity is launched lazily by the first open, and later opens only navigate, so a test's
 * listings are in place before its first screen loads.
 */
package app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import app.navigation.NavController;
import hosts.Chain;
import hosts.Hosts;
import hosts.Intent;
import hosts.Listing;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import java.math.BigInteger;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;
import wallet.storage.WalletStore;

/**
 * The market's jobs from the start, with a stored wallet: browse and buy a listing, cancel an own listing and
 * list it again at a new price, sign in and edit the profile, and open a seller's page. Each ends in the
 * chain stand-in's or market stand-in's state and the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {
    /**
     * Fixed secp256k1 private key in hex; setUp derives the wallet from it, so every test acts as
     * the same address.
     */
    private static final String KEY = "8da4ef21b864d2cc526dbdb2a120bd2874c36c9d0a1fb7f8c63d7f7a8b41de8f";
    private Hosts hosts;
    private Chain chain;
    /**
     * Lowercase address, used as a seller in seeded listings and compared with the escrow's
     * recorded buyer.
     */
    private String me;
    /**
     * Null until the first open launches the activity; every helper below reads this one instance.
     */
    private MainActivity app;

    @Before
    public void setUp() throws Exception {
        // A new Hosts run per test, so the chain's maps start with only what each test puts in.
        hosts = Hosts.startAll();
        chain = hosts.getChain();
        // Must run before the WalletStore call below stores the private key.
        keystore.AndroidKeyStore.install();
        WalletKeys keys = Secp256k1Utils.INSTANCE.toKeyPair(Secp256k1Utils.INSTANCE.hexToBytes(KEY));
        // Storing a wallet before launch makes the app open on its tabs rather than onboarding.
        new WalletStore(RuntimeEnvironment.getApplication()).createWallet(keys.address, keys.publicKey, keys.privateKey, "market", null, null, null, true);
        me = keys.address.toLowerCase();
        // 20 × 10^18 wei, which the screens show as 20 whole units (2500000000000000000 shows as
        // 2.5), enough for any purchase here.
        hosts.fund(me, new BigInteger("20000000000000000000"));
    }

    /**
     * Pads the tag's non-negative hash in hex plus the current nanoTime in hex with leading zeros
     * to 64 characters. For example, 8 hash digits and 12 time digits give 44 zeros in front. The
     * time part keeps ids from repeated calls distinct.
     */
    private static String id(String tag) {
        return "0x" + String.format("%64s", Integer.toHexString(tag.hashCode() & 0x7fffffff) + Long.toHexString(System.nanoTime())).replace(' ', '0');
    }

    /**
     * Seeds an active listing and its intent under one id. The expiry 0 means no expiry, and the
     * creation time is now in seconds. The wei string must parse as an integer.
     */
    private void list(String intentId, String seller, String wei, String title) {
        // The hosts answer requests on other threads, so both maps are changed under the chain's
        // lock together.
        synchronized (chain.getLock()) {
            chain.getIntents().put(intentId, new Intent(intentId, seller, title + ".txt", "0x" + "11".repeat(32), 10L, "s",
                    Collections.emptyList(), Collections.emptyList(), 1L));
            chain.getListings().put(intentId, new Listing(intentId, seller, new BigInteger(wei), 0L, true, title, "", "", System.currentTimeMillis() / 1000));
        }
    }

    private void open(String route) throws Exception {
        if (app == null) app = StartApp.launch();
        // Navigates through the NavController held by the root UI node, then lets the screen
        // settle with a wait step.
        NavController.navigateTo(Screen.root(app).remembered(NavController.class), route);
        StartApp.step(app, "wait");
    }

    private String screen() {
        return Screen.print(app);
    }

    /** Runs the main looper until the screen shows all of these texts (the stand-ins answer on other threads), at most 20 s. */
    private void await(String... texts) throws Exception {
        // 400 rounds of 50 ms give the 20 s limit; the main looper is idled each round so work
        // posted from other threads reaches the screen before it is printed.
        for (int i = 0; i < 400; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            String now = screen();
            boolean all = true;
            // All texts must appear in the same printed screen; one missing text means another
            // round.
            for (String t : texts) all &= now.contains(t);
            if (all) return;
            Thread.sleep(50);
        }
        // The failure message carries the whole printed screen, to show what was there instead.
        fail("never shown: " + String.join(", ", texts) + "\n" + screen());
    }

    @Test
    public void browseAndBuyAListing() throws Exception {
        String intent = id("buy");
        // A seller other than this wallet, since a seller is offered no buy button on their own
        // listing.
        list(intent, "0x00000000000000000000000000000000000000b1", "2500000000000000000", "Bird survey");
        open("market");
        await("Bird survey");
        StartApp.step(app, "click:Bird survey");
        await("购买");
        StartApp.step(app, "click:购买");
        // The terms are read from the contract and shown before anything is signed.
        await("确认交易", "2.5 PIMU");
        StartApp.step(app, "click:确认");
        // The listing reloads in escrow, and the buyer's action is now the refund.
        await("托管中", "申请退款");
        synchronized (chain.getLock()) {
            // The escrow is keyed by the intent id and records the lowercase buyer and the full
            // price in wei.
            assertEquals(me, chain.getEscrows().get(intent).getBuyer());
            assertEquals(new BigInteger("2500000000000000000"), chain.getEscrows().get(intent).getAmount());
        }
    }

    @Test
    public void theMineChipKeepsOwnListingsAndTheSortOrdersByPrice() throws Exception {
        // One listing at 1 unit owned by this wallet and one at 2.5 owned by another.
        list(id("own"), me, "1000000000000000000", "Marsh log");
        list(id("other"), "0x00000000000000000000000000000000000000b2", "2500000000000000000", "Reed log");
        open("market");
        await("Marsh log", "Reed log");
        // Descending price puts Reed log (2.5) above Marsh log (1) in the printed order.
        StartApp.step(app, "click:价格 (PIMU) ↓");
        // Compares the first positions of the two titles in the printed text; await has already
        // shown both exist.
        assertTrue(screen().indexOf("Reed log") < screen().indexOf("Marsh log"));
        StartApp.step(app, "click:价格 (PIMU) ↑");
        assertTrue(screen().indexOf("Marsh log") < screen().indexOf("Reed log"));
        StartApp.step(app, "click:#7"); // the filter bar's 我的 (the header's 我的 opens the profile)
        // After the chip only the listing whose seller is this wallet remains.
        assertTrue(screen().contains("Marsh log"));
        assertFalse(screen().contains("Reed log"));
    }

    @Test
    public void cancelAnOwnListingAndListItAgainAtANewPrice() throws Exception {
        String intent = id("sell");
        // Listed by this wallet, so the page offers cancel and relist rather than buy.
        list(intent, me, "1000000000000000000", "Own notes");
        open("market/intent/" + intent);
        await("撤销挂单", "出售 / 改价");
        assertFalse("a seller cannot buy their own listing", screen().contains("购买"));
        StartApp.step(app, "click:撤销挂单");
        await("确认交易");
        StartApp.step(app, "click:确认");
        await("—");
        synchronized (chain.getLock()) {
            // Cancelling keeps the listing record and only clears its active flag.
            assertFalse(chain.getListings().get(intent).getActive());
        }
        StartApp.step(app, "click:出售 / 改价");
        // A price of 3 is stored as 3 × 10^18 wei, checked below.
        StartApp.step(app, "type:价格 (PIMU)=3");
        StartApp.step(app, "click:确认挂单");
        await("3 PIMU", "撤销挂单");
        synchronized (chain.getLock()) {
            Listing listed = chain.getListings().get(intent);
            assertTrue(listed.getActive());
            assertEquals(new BigInteger("3000000000000000000"), listed.getPrice());
            // Relisting keeps the title the listing already had.
            assertEquals("Own notes", listed.getTitle());
        }
    }

    @Test
    public void signInAndEditTheProfile() throws Exception {
        open("market/profile");
        // This click opens the sign-in dialog; the second one confirms it.
        StartApp.step(app, "click:钱包签名登录");
        await("签名只证明地址归属");
        StartApp.step(app, "click:钱包签名登录"); // the dialog's, found before the page's
        await("编辑资料", "退出登录");
        StartApp.step(app, "click:编辑资料");
        StartApp.step(app, "type:昵称=Marsh Owl");
        StartApp.step(app, "click:保存");
        await("Marsh Owl");
        // The seller's public profile now carries the name.
        open("market/seller/" + me);
        await("Marsh Owl", "个在售");
    }

    @Test
    public void aSellersPageListsTheirActiveListings() throws Exception {
        String seller = "0x00000000000000000000000000000000000000c3";
        String intent = id("seller");
        list(intent, seller, "4000000000000000000", "Tide tables");
        String gone = id("gone");
        // A second listing by the same seller, made inactive before the page opens.
        list(gone, seller, "1000000000000000000", "Old tables");
        synchronized (chain.getLock()) {
            // Turned off under the lock, so the page's first read already sees it inactive.
            chain.getListings().get(gone).setActive(false);
        }
        open("market/seller/" + seller);
        // The count and the list take in only the active listing.
        await("1 个在售", "Tide tables");
        assertFalse(screen().contains("Old tables"));
        StartApp.step(app, "click:Tide tables");
        // The listing opens.
        await("卖家主页", "4 PIMU");
    }
}
