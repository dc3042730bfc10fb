/*
 * Loads the escrow record for a delivery request on the IO dispatcher, then asks the user to
 * approve a delivery confirmation built from that record. If the load fails, it clears the
 * provider's busy flag and then either rethrows cancellation or answers the request with an
 * internal error. On success no reply is sent here; the BridgeCallback passed along with the
 * approval carries what it needs to answer.
 */
package app.bridge

import android.webkit.WebView
import app.wallet.nav.BridgeCallback
import io.melredex.wallet.wallet.StoredWallet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EscrowReader(
    private val provider: WebEthProvider,
    private val wallet: StoredWallet,
    private val intent: ParsedDeliveryRequest,
    private val requestId: String,
    private val webView: WebView,
    private val chainId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intentId = intent.intentId
        val marketAddress = intent.market
        // This local shadows the intent property, so from here on intent means the loaded escrow
        // and this.intent means the original request.
        val intent = try {
            withContext(Dispatchers.IO) {
                provider.settler.loadEscrow(
                    marketAddress = marketAddress,
                    intentId = intentId,
                    accountId = wallet.address,
                )
            }
        } catch (cause: CancellationException) {
            // busy is reset on cancellation too, before the exception propagates.
            provider.busy = false
            throw cause
        } catch (cause: Exception) {
            provider.busy = false
            provider.sendError(
                requestId,
                webView,
                // JSON-RPC internal error
                -32603,
                cause.message ?: "Unable to read the escrow",
            )
            return
        }
        val filePath = intent.displayName
        val withdrawAfter = intent.amountWei
        val refundedAt = intent.refundAfter
        val message = ConfirmDelivery(
            chainId,
            wallet.address,
            marketAddress,
            intentId,
            filePath,
            intent.buyer,
            withdrawAfter,
            refundedAt,
        )
        // The callback gets the original parsed request, not the escrow, together with the value 2
        // and the provider, request id, view and wallet.
        provider.requestApproval(
            message,
            BridgeCallback(
                provider,
                requestId,
                webView,
                wallet,
                this.intent,
                2,
            ),
        )
    }
}
