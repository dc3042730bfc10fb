package app.bridge

import android.webkit.WebView
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Estimates the chain fee for an uploaded file, then registers the file through the bridge. */
class FileRegistrationAction(
    private val bridge: WebEthProvider,
    private val scope: CoroutineScope,
) {

    fun performFileRegistration(
        intentId: String,
        wallet: StoredWallet,
        file: OrderStatus,
        fileRoot: String,
        requestId: String,
        view: WebView,
    ) {
        // Returns immediately; the page gets its answer only through the transaction sent from the
        // registration callback.
        scope.launch {
            // A failed fee estimate leaves the fee unset.
            val record = FileRecord(
                url = fileRoot,
                filename = file.fileName,
                hasher = wallet.address,
                intentId = intentId,
                size = file.data.size.toLong(),
                feeWei = runCatching {
                    // Any failure here, including a thrown exception, becomes a null fee instead
                    // of aborting registration.
                    withContext(Dispatchers.IO) {
                        bridge.uploader.estimateChainFee(file.data.size.toLong())
                    }
                }.getOrNull(),
            )
            // The transaction is sent only after registration reports its result.
            bridge.registerFile(record) { result ->
                bridge.sendTransaction(requestId, view, wallet, file, result)
            }
        }
    }

}
