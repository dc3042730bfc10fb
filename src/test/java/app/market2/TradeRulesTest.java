/*
 * Checks the market contract's trade rules by calling TradeExecutor2's lookupListing and
 * submitTransaction directly, through an EthGasClient over the Hosts EVM endpoint and the chain's
 * market contract. Listings and escrows are written straight into the Chain's maps. Each check
 * then expects either a MarketTradePreview or a MarketException whose code names the rule that
 * refused. The suspend functions are called from Java through runBlocking, with the continuation
 * passed last. Plain JUnit runs this without Robolectric.
 */
package app.market2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.chain.EthClient;
import hosts.Chain;
import hosts.Escrow;
import hosts.Hosts;
import hosts.Listing;
import java.math.BigInteger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/**
 * The market contract's trade rules as TradeExecutor2 checks them before anything is signed, read from the
 * chain stand-in's contract state: who may buy, cancel or refund, and when; and that signing stops when the
 * terms or the chain differ from what the user approved.
 */
public class TradeRulesTest {
    private static final String SELLER = "0x00000000000000000000000000000000000000d1";
    private static final String BUYER = "0x00000000000000000000000000000000000000d2";
    /**
     * Hex private key that submitRefused passes as the signer's key.
     */
    private static final String KEY = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318";
    /**
     * JUnit builds a new instance for each test method, so each test starts its own Hosts and
     * chain.
     */
    private final Hosts hosts = Hosts.startAll();
    private final Chain chain = hosts.getChain();
    private final EthGasClient client = new EthGasClient(new EthClient(hosts.getEvmUrl()), chain.getMarketContract());

    /**
     * The id carries nanoTime so listings seeded in one test never share a key. Each is listed at
     * 5 × 10^18 wei by SELLER.
     */
    private String listed(String tag, boolean active, long expiresAt) {
        String id = "rules-" + tag + "-" + System.nanoTime();
        synchronized (chain.getLock()) {
            chain.getListings().put(id, new Listing(id, SELLER, new BigInteger("5000000000000000000"), expiresAt, active, "Rules " + tag, "", "", 1L));
        }
        return id;
    }

    /**
     * The lambda gets runBlocking's scope and continuation and hands them to the suspend call.
     * runBlocking waits for the result, and a MarketException thrown inside comes out of it to the
     * caller.
     */
    private static Object run(Function2<Object, Object, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(scope, cont));
    }

    /**
     * Returns the refusal code for an actor's trade kind at the given second. A successful lookup
     * fails the test, and fail throws, so the null is never returned.
     */
    private MarketErrorCode refused(String actor, String intentId, TradeKind kind, long now) throws Exception {
        try {
            run((scope, cont) -> TradeExecutor2.INSTANCE.lookupListing(client, chain.getMarketContract(), actor, intentId, kind, now, (Continuation) cont));
        } catch (MarketException e) {
            return e.code;
        }
        fail(kind + " of " + intentId + " by " + actor + " was allowed");
        return null;
    }

    @Test
    public void whoMayBuyCancelOrRefundAndWhen() throws Exception {
        // Seconds, passed in as the rule checks' clock, so expiry and refund timing are measured
        // against this value.
        long now = System.currentTimeMillis() / 1000;
        String open = listed("open", true, 0L);
        // The buyer is passed in upper case with the 0x prefix restored, and the preview reports
        // it in lower case as BUYER, so the address is normalised.
        MarketTradePreview terms = (MarketTradePreview) run((scope, cont) ->
                TradeExecutor2.INSTANCE.lookupListing(client, chain.getMarketContract(), BUYER.toUpperCase().replace("0X", "0x"), open, TradeKind.BUY, now, (Continuation) cont));
        assertEquals(new BigInteger("5000000000000000000"), terms.priceWei);
        assertEquals(BUYER, terms.buyer);

        // The seller cannot buy their own listing, and only the seller may cancel it.
        assertEquals(MarketErrorCode.ALREADY_SELLER, refused(SELLER, open, TradeKind.BUY, now));
        assertEquals(MarketErrorCode.NOT_SELLER, refused(BUYER, open, TradeKind.CANCEL_LISTING, now));
        assertEquals(MarketErrorCode.LISTING_UNAVAILABLE, refused(BUYER, listed("cancelled", false, 0L), TradeKind.BUY, now));
        // A listing expires at its expiresAt second itself.
        String expiring = listed("expiring", true, now);
        assertEquals(MarketErrorCode.LISTING_EXPIRED, refused(BUYER, expiring, TradeKind.BUY, now));
        // An id of only a space is refused as an invalid intent before any listing rule applies.
        assertEquals(MarketErrorCode.INVALID_INTENT, refused(BUYER, " ", TradeKind.BUY, now));

        // Bought: the listing stays active on the contract, but a second buyer is refused, and the refund
        // is the buyer's alone and only from refundAfter on.
        String bought = listed("bought", true, 0L);
        synchronized (chain.getLock()) {
            // Escrow held for BUYER at the full price, with the refund due at now + 100 and SELLER
            // as the seller.
            chain.getEscrows().put(bought, new Escrow(BUYER, new BigInteger("5000000000000000000"), now + 100, true, SELLER));
        }
        assertEquals(MarketErrorCode.LISTING_UNAVAILABLE, refused("0x00000000000000000000000000000000000000d3", bought, TradeKind.BUY, now));
        // At now + 200 the refund is due, yet the seller is still refused because only the
        // escrow's buyer may claim it.
        assertEquals(MarketErrorCode.NOT_BUYER, refused(SELLER, bought, TradeKind.REFUND, now + 200));
        // One second before refundAfter the buyer is refused; at exactly now + 100 below the
        // lookup succeeds, so the refund opens at its second.
        assertEquals(MarketErrorCode.REFUND_NOT_DUE, refused(BUYER, bought, TradeKind.REFUND, now + 99));
        MarketTradePreview refund = (MarketTradePreview) run((scope, cont) ->
                TradeExecutor2.INSTANCE.lookupListing(client, chain.getMarketContract(), BUYER, bought, TradeKind.REFUND, now + 100, (Continuation) cont));
        assertEquals(Long.valueOf(now + 100), refund.refundAfter);
    }

    @Test
    public void nothingIsSignedWhenTheTermsOrTheChainChanged() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        String open = listed("terms", true, 0L);
        // Approved at 4 × 10^18 wei while the contract holds 5 × 10^18, so the terms differ.
        MarketTradePreview approved = new MarketTradePreview(open, TradeKind.BUY, SELLER, BUYER, new BigInteger("4000000000000000000"), 0L, null);
        assertEquals(MarketErrorCode.TERMS_CHANGED, submitRefused(open, approved, chain.getEvmChainId(), now));
        // Terms matching the contract, checked against chain id 620 rather than the chain's own
        // id.
        MarketTradePreview current = new MarketTradePreview(open, TradeKind.BUY, SELLER, BUYER, new BigInteger("5000000000000000000"), 0L, null);
        assertEquals(MarketErrorCode.CHAIN_MISMATCH, submitRefused(open, current, 620L, now));
        synchronized (chain.getLock()) {
            // Neither refusal created an escrow on the chain.
            assertEquals(null, chain.getEscrows().get(open));
        }
    }

    private MarketErrorCode submitRefused(String intentId, MarketTradePreview approved, long chainId, long now) throws Exception {
        try {
            // The two trailing lambdas return Unit at once, so nothing waits and no step is
            // reported.
            run((scope, cont) -> TradeExecutor2.INSTANCE.submitTransaction(client, chain.getMarketContract(), BUYER, intentId, TradeKind.BUY, KEY,
                    now, chainId, approved, 1000L, 10L, (ms, c) -> kotlin.Unit.INSTANCE, step -> kotlin.Unit.INSTANCE, (Continuation) cont));
        } catch (MarketException e) {
            return e.code;
        }
        fail("the trade was signed");
        return null;
    }
}
