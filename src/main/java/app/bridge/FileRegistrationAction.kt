package app.bridge

import android.webkit.WebView
import app.wallet.nav.BridgeCallback
import io.melredex.wallet.wallet.StoredWallet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Estimates the chain fee for a file a page hands over, then asks the user to approve the upload. */
class FileRegistrationAction(
    private val bridge: WebEthProvider,
    private val origin: String,
    private val wallet: StoredWallet,
    private val file: DappUpload,
    private val kind: String,
    private val requestId: String,
    private val view: WebView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page gets its answer only through the upload started from the approval callback.
        // A failed fee estimate leaves the fee unset.
        val record = UploadFile(
            file.data.size.toLong(),
            origin,
            wallet.address,
            file.fileName,
            kind,
            runCatching {
                // Any failure here, including a thrown exception, becomes a null fee instead
                // of aborting registration.
                withContext(Dispatchers.IO) {
                    bridge.uploader.estimateChainFee(file.data.size.toLong())
                }
            }.getOrNull(),
        )
        // The upload runs only after the user approves it.
        bridge.requestApproval(record, BridgeCallback(bridge, requestId, view, wallet, file, 4))
    }

}
