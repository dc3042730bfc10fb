/*
 * Runs an approved file upload for a web page and answers the page's request by its id.
 * fileUploadAction asks the user to authorize, then checks that the active wallet still has the
 * address captured at entry, and only then uploads on the IO dispatcher. Results and failures go
 * back through sendResult or sendError, except cancellation, which propagates. FileUploadAction
 * wraps that function as a job that ignores its scope.
 */
package app.bridge

import android.webkit.WebView
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Requests approval, checks that the wallet account is unchanged, then uploads the file bytes. */
suspend fun fileUploadAction(
    bridge: WebEthProvider,
    requestId: String,
    view: WebView,
    wallet: StoredWallet,
    file: DappUpload,
) {
    // Captured before any suspension, so a wallet switch during the prompt is caught by the
    // comparison below.
    val signedAccount = wallet.address
    try {
        // A non-null return is an error that goes to the page with its own code; null lets the
        // upload proceed.
        TypedDataSigner.requestApproval(true, StartupTask(1), bridge.authPrompt)
            ?.let { error ->
                bridge.sendError(requestId, view, error.code, error.message)
                return
            }
        val currentAccount = bridge.walletSource.invoke()?.address
        if (signedAccount != currentAccount) {
            bridge.sendError(requestId, view, 4100, "The wallet account changed")
            return
        }
        val response = withContext(Dispatchers.IO) {
            bridge.uploader.uploadFile(signedAccount, file)
        }
        bridge.sendResult(
            requestId,
            view,
            buildJsonObject {
                put("intentId", response.intentId)
                put("fileRoot", response.fileRoot)
                put("fileName", file.fileName)
                put("size", file.data.size)
            },
        )
    } catch (error: CancellationException) {
        // Rethrown so that cancelling the job is not reported to the page as a failed upload.
        throw error
    } catch (error: Exception) {
        // Any other exception, upload errors included, becomes an internal error carrying its
        // message or a default.
        bridge.sendError(requestId, view, -32603, error.message ?: "Upload failed")
    }
}

/** The job the upload approval launches (BridgeCallback kind 4). */
class FileUploadAction(
    private val bridge: WebEthProvider,
    private val requestId: String,
    private val view: WebView,
    private val wallet: StoredWallet,
    private val file: DappUpload,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fileUploadAction(bridge, requestId, view, wallet, file)
}
