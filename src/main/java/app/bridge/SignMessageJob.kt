/*
 * Produces a personal-message signature over raw payload bytes for a web request, following the
 * same approval, account recheck and key lookup as signHash but calling signPersonalMessage.
 * SignMessageJob only stores the request arguments and forwards them when invoked, leaving the
 * scope it receives unused.
 */
package app.bridge

import android.webkit.WebView
import app.crypto.EthereumCodec
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun WebEthProvider.signMessage(requestId: String, webView: WebView, wallet: StoredWallet, payload: ByteArray) {
    val selectedAddress = wallet.address
    try {
        // The first argument is fixed to true here, whereas signHash forwards the value it was
        // given.
        val approvalError = TypedDataSigner.requestApproval(true, { awaitUnlock() }, authPrompt)
        if (approvalError != null) return sendError(requestId, webView, approvalError.code, approvalError.message)
        val currentWallet = walletSource.current()
        // With no current wallet the left side is null, which differs from any non-null selected
        // address, so a lock during the prompt also yields 4100.
        if (currentWallet?.address != selectedAddress) return sendError(requestId, webView, 4100, "The wallet account changed")
        val privateKey = accountResolver.getWalletPrivateKey(selectedAddress) ?: return sendError(
            requestId,
            webView,
            -32603,
            if (!wallet.canSign()) "Watch-only accounts cannot sign" else "The private key is unavailable"
        )
        val signature = EthereumCodec.signPersonalMessage(privateKey, payload)
        sendResult(requestId, webView, JsonPrimitive(signature))
    } catch (throwable: Exception) {
        // The -32603 answer carries the exception's message, or the fixed text when the message is
        // null.
        sendError(requestId, webView, -32603, throwable.message ?: "Signing failed")
    }
}

/** The job a personal_sign approval launches (BridgeCallback kind 1). */
internal class SignMessageJob(
    private val provider: WebEthProvider,
    private val requestId: String,
    private val view: WebView,
    private val wallet: StoredWallet,
    private val payload: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = provider.signMessage(requestId, view, wallet, payload)
}
