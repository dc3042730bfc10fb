/*
 * Confirms receipt of a delivery on chain and replies to the page with the transaction details.
 * The steps run in order: an approval prompt that may return a refusal, then a check that the
 * active wallet is still the one named in the request, then the confirmation call on the IO
 * dispatcher. Each failed step ends the request with an error reply.
 */
package app.bridge

import android.webkit.WebView
import io.melredex.wallet.wallet.StoredWallet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class TxReceiptDelivery(
    private val provider: WebEthProvider,
    private val requestId: String,
    private val webView: WebView,
    private val wallet: StoredWallet,
    private val intent: ParsedDeliveryRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intentId = intent.intentId
        try {
            // A non-null result is a refusal whose code and message go straight back to the page;
            // null lets the delivery continue.
            TypedDataSigner.requestApproval(true, StartupTask(1), provider.authPrompt)?.let { refusal ->
                provider.sendError(requestId, webView, refusal.code, refusal.message)
                return
            }
            // The wallet is compared after approval, so a switch during the prompt is caught;
            // having no current wallet also fails this check.
            if (provider.walletSource.current()?.address != wallet.address) {
                provider.sendError(
                    requestId,
                    webView,
                    // unauthorized
                    4100,
                    "The wallet account changed",
                )
                return
            }
            val receipt = withContext(Dispatchers.IO) {
                provider.settler.confirmReceipt(
                    accountId = wallet.address,
                    marketAddress = intent.market,
                    intentId = intentId,
                )
            }
            provider.sendResult(
                requestId,
                webView,
                buildJsonObject {
                    put("txHash", receipt.txHash)
                    // blockNumber and pending are included only when present or true, so the
                    // reply's fields vary.
                    receipt.blockNumber?.let { put("blockNumber", it) }
                    put("intentId", intentId)
                    put("buyer", receipt.buyer)
                    put("amount", receipt.amountWei.toString())
                    if (receipt.pending) put("pending", true)
                },
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown ahead of the generic catch so it is not reported as an
            // internal error.
            throw cause
        } catch (cause: Exception) {
            provider.sendError(
                requestId,
                webView,
                // JSON-RPC internal error
                -32603,
                cause.message ?: "Delivery failed",
            )
        }
    }
}
