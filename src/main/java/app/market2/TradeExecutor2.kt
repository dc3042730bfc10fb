/*
 * Carries out a marketplace action (buy, cancel a listing, or refund an escrow) as a signed EVM
 * transaction and waits for its outcome. submitTransaction first calls lookupListing to re-read
 * the listing or escrow and check the caller's role. It then compares the result with a preview
 * the caller may have shown earlier and checks the chain id. After that it encodes the call,
 * estimates and caps gas, signs with the account's current nonce, broadcasts, and polls for a
 * status. Progress is reported in a fixed order: reading, gas, signing, sending, waiting.
 * Rejections are raised as MarketException with a specific code.
 */
package app.market2

import app.crypto.AbiEncoder
import app.crypto.EthereumCodec
import app.crypto.EvmTransactionSigner
import app.upload2.CollectionClient
import java.math.BigInteger
import java.util.Locale

object TradeExecutor2 {

    /**
     * Returns a receipt flagged as pending when no status arrives before timeoutMs runs out, and
     * throws TX_REVERTED when a status arrives that is not success.
     */
    suspend fun submitTransaction(
        client: EthGasClient,
        marketAddress: String,
        from: String,
        intentId: String,
        kind: TradeKind,
        privateKey: String,
        nowSeconds: Long,
        expectedChainId: Long,
        expectedPreview: MarketTradePreview?,
        timeoutMs: Long,
        pollIntervalMs: Long,
        sleep: suspend (Long) -> Unit,
        onProgress: (String) -> Unit
    ): MarketTradeReceipt {
        onProgress("reading")
        val preview = lookupListing(client, marketAddress, from, intentId, kind, nowSeconds)
        // When a preview was shown, any change in kind, parties (compared case-insensitively),
        // price, expiry or refund time aborts before signing, so the user never signs terms other
        // than those displayed.
        if (expectedPreview != null) {
            if (expectedPreview.kind != preview.kind ||
                !expectedPreview.seller.equals(preview.seller, ignoreCase = true) ||
                !expectedPreview.buyer.equals(preview.buyer, ignoreCase = true) ||
                expectedPreview.priceWei != preview.priceWei ||
                expectedPreview.expiresAt != preview.expiresAt ||
                expectedPreview.refundAfter != preview.refundAfter
            ) {
                throw MarketException(MarketErrorCode.TERMS_CHANGED)
            }
        }

        // The chain id is checked before signing, and the same value is passed to the signer.
        val chainId = client.session.getChainId()
        if (chainId != expectedChainId) {
            throw MarketException(MarketErrorCode.CHAIN_MISMATCH)
        }

        val signature = when (kind) {
            TradeKind.BUY -> "buy(string)"
            TradeKind.CANCEL_LISTING -> "cancelListing(string)"
            TradeKind.REFUND -> "refund(string)"
        }
        // The selector comes from the function signature, and the intent id is the single ABI
        // string argument.
        val callData = EthereumCodec.encodeHashedList(signature, listOf(AbiEncoder.encodeString(intentId)))
        // Only a purchase sends the listing price along with the call.
        val value = if (kind == TradeKind.BUY) preview.priceWei else BigInteger.ZERO
        onProgress("gas")
        val gasPrice = client.session.getGasPrice()
        val estimate = client.estimateGas(from, marketAddress, value, callData)
        // 25% headroom over the estimate.
        val gasWithMargin = estimate / 4 + estimate
        // A call that sends value may use up to 500,000 gas and any other call up to 200,000. For
        // example, a refund estimated at 180,000 becomes 225,000 and is rejected.
        val maxGas = if (value.signum() > 0) 500_000L else 200_000L
        if (gasWithMargin > maxGas) {
            throw MarketException(MarketErrorCode.GAS_LIMIT_TOO_HIGH)
        }
        // The limit never drops below 21,000, the base cost of any transaction.
        val gasLimit = gasWithMargin.coerceAtLeast(21_000L)

        onProgress("signing")
        val nonce = client.session.getTransactionCount(from)
        val raw = EvmTransactionSigner.signTransaction(
            nonce,
            gasPrice,
            gasLimit,
            marketAddress,
            value,
            callData,
            chainId,
            privateKey
        )
        onProgress("sending")
        val tx = client.session.sendRawTransaction(raw)

        onProgress("waiting")
        // The first status check runs before any sleep, so even a timeoutMs of zero queries the
        // status once.
        val deadline = System.currentTimeMillis() + timeoutMs
        var status = client.getStatus(tx)
        while (status == null && System.currentTimeMillis() < deadline) {
            sleep(pollIntervalMs)
            status = client.getStatus(tx)
        }
        // A null status at the deadline means the transaction is still unconfirmed, not failed.
        // The receipt carries the hash so the caller can follow up.
        if (status == null) {
            return MarketTradeReceipt(tx, true)
        }
        // Success is accepted in both one-digit and two-digit hex form, and anything else counts
        // as a revert.
        if (status != "0x1" && status != "0x01") {
            throw MarketException(MarketErrorCode.TX_REVERTED)
        }
        return MarketTradeReceipt(tx, false)
    }

    /**
     * Read-only: it validates the inputs, then reads the listing or escrow for the chosen kind and
     * returns the terms without sending anything.
     */
    suspend fun lookupListing(
        client: EthGasClient,
        marketAddress: String,
        actorAddress: String,
        intentId: String,
        kind: TradeKind,
        nowSeconds: Long
    ): MarketTradePreview {
        // Intent ids must be non-blank and at most 256 characters.
        if (intentId.isBlank() || intentId.length > 256) {
            throw MarketException(MarketErrorCode.INVALID_INTENT)
        }
        // The market address must be 0x followed by exactly 40 hex digits in either case.
        if (!marketAddress.matches(ADDRESS_PATTERN)) {
            throw MarketException(MarketErrorCode.MARKET_UNAVAILABLE)
        }
        // Lower-casing with Locale.ROOT makes the role checks below ignore the hex case of
        // addresses.
        val actor = actorAddress.lowercase(Locale.ROOT)
        if (actor.isEmpty()) {
            throw MarketException(MarketErrorCode.INVALID_INTENT)
        }

        val collection = CollectionClient.QUATERNARY
        return when (kind) {
            TradeKind.BUY -> {
                val listing = collection.fetchListing(client.session, client.url, intentId)
                if (listing == null || !listing.active) {
                    throw MarketException(MarketErrorCode.LISTING_UNAVAILABLE)
                }
                if (listing.seller.lowercase(Locale.ROOT) == actor) {
                    throw MarketException(MarketErrorCode.ALREADY_SELLER)
                }
                // An expiresAt of zero means the listing never expires. Otherwise it counts as
                // expired from that second on: with expiresAt 1000, a nowSeconds of 1000 is
                // already rejected.
                if (listing.expiresAt != 0L && listing.expiresAt <= nowSeconds) {
                    throw MarketException(MarketErrorCode.LISTING_EXPIRED)
                }
                if (listing.priceWei.signum() <= 0) {
                    throw MarketException(MarketErrorCode.PRICE_INVALID)
                }
                // An active escrow for the same intent means it has already been bought, so a
                // second purchase is refused.
                if (collection.fetchEscrow(client.session, client.url, intentId)?.active == true) {
                    throw MarketException(MarketErrorCode.LISTING_UNAVAILABLE)
                }
                MarketTradePreview(
                    intentId,
                    kind,
                    listing.seller,
                    actor,
                    listing.priceWei,
                    listing.expiresAt, null
                )
            }

            TradeKind.CANCEL_LISTING -> {
                val listing = collection.fetchListing(client.session, client.url, intentId)
                if (listing == null || !listing.active) {
                    throw MarketException(MarketErrorCode.LISTING_UNAVAILABLE)
                }
                // Only the seller may cancel a listing.
                if (listing.seller.lowercase(Locale.ROOT) != actor) {
                    throw MarketException(MarketErrorCode.NOT_SELLER)
                }
                MarketTradePreview(
                    intentId,
                    kind,
                    listing.seller,
                    actor,
                    listing.priceWei,
                    listing.expiresAt, null
                )
            }

            TradeKind.REFUND -> {
                val escrow = collection.fetchEscrow(client.session, client.url, intentId)
                if (escrow == null || !escrow.active) {
                    throw MarketException(MarketErrorCode.ESCROW_UNAVAILABLE)
                }
                if (escrow.buyer.lowercase(Locale.ROOT) != actor) {
                    throw MarketException(MarketErrorCode.NOT_BUYER)
                }
                val refundAfter = escrow.refundAfter
                // A refundAfter of zero or less never becomes due. With refundAfter 5000, a
                // nowSeconds of 4999 is rejected and 5000 is allowed.
                if (refundAfter <= 0 || nowSeconds < refundAfter) {
                    throw MarketException(MarketErrorCode.REFUND_NOT_DUE)
                }
                // A refund preview has an empty seller and an expiry of zero, and its price field
                // holds the escrowed amount. The buyer is taken as stored, not lower-cased.
                MarketTradePreview(
                    intentId,
                    kind,
                    "",
                    escrow.buyer,
                    escrow.amountWei,
                    0L,
                    refundAfter
                )
            }
        }
    }

    /**
     * Anchored, so any extra characters before or after the address fail the match.
     */
    private val ADDRESS_PATTERN = Regex("^0x[0-9A-Fa-f]{40}$")
}
