/*
 * Finishes an approved send: it checks authorisation and the active account again, loads the
 * signing key, signs the transaction with the given fee quote and broadcasts it. Each path answers
 * the request exactly once, either with a result or with an error, and the surrounding catch turns
 * any exception from signing or from the node into a -32603 error.
 */
package app.bridge

import android.webkit.WebView
import app.crypto.EvmTransactionSigner
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Signs a transaction with the account's private key and broadcasts it, answering with
 * the node's result.
 *
 * Fails with `4100` if the active account changed in the meantime, and with `-32603`
 * when no private key is available, the chain id cannot be read or broadcasting fails.
 */
class SendTransactionRequest(
    private val handler: WebEthProvider,
    private val requestId: String,
    private val webView: WebView,
    private val wallet: StoredWallet,
    private val txParams: app.bridge.TransactionRequest,
    private val gasParams: app.bridge.FeeQuote,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val address = wallet.address
        val ethClient = handler.api
        try {
            // A non-null result from the prompt is an error, reported with its own code and
            // message; null lets the send go on.
            TypedDataSigner.requestApproval(true, StartupTask(1), handler.authPrompt)
                ?.let { return handler.sendError(requestId, webView, it.code, it.message) }
            val activeAddress = handler.walletSource.current()?.address
            // The wallet was fixed when this request was created, so switching the active account
            // before signing is refused with code 4100 instead of signing for a different address.
            if (activeAddress != address) {
                return handler.sendError(requestId, webView, 4100, "The wallet account changed")
            }
            // A null key gets a message that depends on canSign, which separates a missing key
            // from a watch-only account.
            val signingAccount = handler.accountResolver.getWalletPrivateKey(address)
                ?: return handler.sendError(
                    requestId, webView, -32603,
                    if (wallet.canSign()) "The private key is unavailable" else "Watch-only accounts cannot sign",
                )
            val chainId = runCatching { handler.fetchChainId() }.getOrNull()
                ?: return handler.sendError(requestId, webView, -32603, "Unable to read the chain id from the node")
            // An explicit nonce from the request wins; otherwise the node's transaction count is
            // used, so an address with 5 sent transactions signs with nonce 5.
            val nonce = txParams.nonce ?: ethClient.getTransactionCount(address)
            val signed = EvmTransactionSigner.signTransaction(
                nonce, gasParams.gasPrice, gasParams.gasLimit,
                txParams.to, txParams.value, txParams.data, chainId, signingAccount,
            )
            val hash = ethClient.sendRawTransaction(signed)
            handler.sendResult(requestId, webView, JsonPrimitive(hash))
        } catch (err: Exception) {
            handler.sendError(requestId, webView, -32603, err.message ?: "Broadcasting the transaction failed")
        }
    }
}
