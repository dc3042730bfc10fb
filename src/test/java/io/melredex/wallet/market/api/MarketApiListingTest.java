/*
 * Puts one listing straight into the chain's listing map, then calls MarketApi's suspending
 * listMarket and getMarketItem from Java and checks the row's price, title, seller and active
 * flag.
 */
package io.melredex.wallet.market.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hosts.Hosts;
import hosts.Listing;
import java.math.BigInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** A listing placed on the stand-in chain is read back by the app's MarketApi from its literal https address. */
public class MarketApiListingTest {
    @Test
    public void listingOnChainIsReadBackByMarketApi() throws Exception {
        Hosts hosts = Hosts.startAll();
        String intentId = "intent-market-api-test";
        String seller = "0x00000000000000000000000000000000000000a1";
        // The listing map is written while holding the chain's own lock, the same object that
        // other users of getLock synchronize on.
        synchronized (hosts.getChain().getLock()) {
            hosts.getChain().getListings().put(intentId, new Listing(intentId, seller, new BigInteger("2500000000000000000"),
                    0L, true, "Field notes", "", "", System.currentTimeMillis() / 1000));
        }
        MarketApi api = new MarketApi();

        // runBlocking runs the suspending call to the end on this thread: the lambda hands its
        // continuation to listMarket, and the cast is needed because the result comes back as
        // Object.
        MarketSnapshotDto snapshot = (MarketSnapshotDto) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> api.listMarket((Continuation) cont));
        MarketRowDto listed = null;
        for (Object row : snapshot.listings) {
            if (((MarketRowDto) row).intentId.equals(intentId)) listed = (MarketRowDto) row;
        }
        assertTrue("listing missing from /api/market", listed != null);
        // The price is compared as its decimal string, so no rounding can hide a mismatch.
        assertEquals("2500000000000000000", listed.priceWei);
        assertEquals("Field notes", listed.title);

        MarketRowDto item = (MarketRowDto) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> api.getMarketItem(intentId, (Continuation) cont));
        // The returned seller is lower-cased before the compare, so it matches the all-lowercase
        // literal whatever case the API returns.
        assertEquals(seller, item.seller.toLowerCase());
        assertTrue(item.active);
    }
}
