package app.wallet.ui3

import android.app.Application
import app.upload2.SessionBudget
import io.melredex.wallet.wallet.StoredWallet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Launch blocks the upload screen (BillingFormat) starts. Each takes the Java call site's
// completion slot (always null) last and runs its work as the block of the coroutine it is
// launched in.

/**
 * Queues the picked files through [enqueueUploads]; the arguments are handed on in its order.
 * The uploader's launching flag is cleared on every exit so the next tap can queue again.
 */
class EnqueueUploadsLaunch(
    private val uploader: UploadViewModel,
    private val callback: (Int, Int) -> Unit,
    private val items: java.util.ArrayList<*>,
    private val intentId: String?,
    private val budget: SessionBudget?,
    private val application: Application?,
    private val wallet: StoredWallet?,
    private val replaceExisting: Boolean,
    private val chunkSize: Int,
    private val chunkIndex: Int,
    private val timeoutMillis: Long,
    private val title: String?,
    private val folder: String?,
    private val mimeType: String?,
    private val path: String?,
    private val extension: String?,
    private val fileName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = {
            try {
                enqueueUploads(
                    uploader, callback, items as java.util.ArrayList<java.io.File>, intentId, budget, application, wallet,
                    replaceExisting, chunkSize, chunkIndex, timeoutMillis, title, folder, mimeType, path, extension, fileName,
                )
            } finally {
                uploader.launching = false
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
