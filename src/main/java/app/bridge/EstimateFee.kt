/*
 * Turns a dapp's transaction params into a transaction with an estimated fee and hands it to the
 * approval flow. It reads the chain id, builds the transaction and estimates gas in that order,
 * because each step feeds the next, and the first failure stops the run.
 */
package app.bridge

import android.webkit.WebView
import io.melredex.wallet.wallet.StoredWallet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * Reads the chain id, builds the transaction from the request params and estimates its fee,
 * then passes the result on for confirmation. Every failure clears the busy flag and
 * answers with an error.
 */
class EstimateFee(
    private val handler: WebEthProvider,
    private val requestId: String,
    private val webView: WebView,
    private val params: JsonObject,
    private val wallet: StoredWallet,
    private val network: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chainId = runCatching { handler.fetchChainId() }.getOrNull()
            ?: run {
                // The flag is cleared before answering so that a failed request does not leave the
                // provider marked busy; on success the flag is left as it is for the approval
                // step.
                handler.busy = false
                return handler.sendError(requestId, webView, -32603, "Unable to read the chain id from the node")
            }
        val transaction = try {
            handler.buildTransaction(params, wallet, chainId)
        } catch (err: IllegalArgumentException) {
            handler.busy = false
            // A rejection from the builder counts as bad caller input, so it gets the JSON-RPC
            // invalid-params code -32602 instead of -32603.
            return handler.sendError(requestId, webView, -32602, err.message ?: "Invalid transaction")
        }
        val estimate = try {
            handler.estimateGas(transaction)
        } catch (err: Exception) {
            handler.busy = false
            return handler.sendError(requestId, webView, -32603, err.message ?: "Could not estimate the network fee")
        }
        val sendInfo = app.bridge.SendTransaction(
            network, wallet.address, transaction.to,
            transaction.value, transaction.data, estimate.gasLimit,
            estimate.gasPrice, estimate.fee,
        )
        // The callback gets the same transaction and estimate that make up sendInfo, so both
        // describe one fee quote.
        val callback = PermissionCallback(handler, requestId, webView, wallet, transaction, estimate, 1)
        handler.requestApproval(sendInfo, callback)
    }
}
