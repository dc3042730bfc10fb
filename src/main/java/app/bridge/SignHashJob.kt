/*
 * Signs a precomputed digest for a web request after an approval step, then sends the signature or
 * an error back to the WebView. signHash re-reads the current wallet after approval and signs only
 * if the account is unchanged and its private key resolves. SignHashJob stores the arguments and
 * forwards them to signHash when invoked.
 */
package app.bridge

import android.webkit.WebView
import app.crypto.EthereumCodec
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun WebEthProvider.signHash(
    hashLike: Boolean,
    requestId: String,
    webView: WebView,
    wallet: StoredWallet,
    digest: ByteArray
) {
    // Captured before the approval wait so that an account switch during the prompt is caught
    // below.
    val selectedAddress = wallet.address
    try {
        val approvalError = TypedDataSigner.requestApproval(hashLike, { awaitUnlock() }, authPrompt)
        if (approvalError != null) return sendError(requestId, webView, approvalError.code, approvalError.message)
        val currentWallet = walletSource.current()
        if (currentWallet?.address != selectedAddress) return sendError(requestId, webView, 4100, "The wallet account changed")
        // The reason text depends on canSign of the wallet passed in, not the one just re-read.
        val privateKey = accountResolver.getWalletPrivateKey(selectedAddress) ?: return sendError(
            requestId,
            webView,
            -32603,
            if (!wallet.canSign()) "Watch-only accounts cannot sign" else "The private key is unavailable"
        )
        val signature = EthereumCodec.signDigest(privateKey, digest)
        sendResult(requestId, webView, JsonPrimitive(signature))
    } catch (throwable: Exception) {
        sendError(requestId, webView, -32603, throwable.message ?: "Signing failed")
    }
}

/** The job a typed-data answer launches (BridgeCallback kind 3); it refuses when not approved. */
internal class SignHashJob(
    private val approved: Boolean,
    private val provider: WebEthProvider,
    private val requestId: String,
    private val view: WebView,
    private val wallet: StoredWallet,
    private val digest: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The received scope is ignored; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = provider.signHash(approved, requestId, view, wallet, digest)
}
