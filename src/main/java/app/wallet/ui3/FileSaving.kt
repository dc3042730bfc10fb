// The pieces rememberFileSaver keeps: a request to save one file, the queue that shows one picker at a time,
// and the picker's answer that writes the file out.
package app.wallet.ui3

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URLConnection
import java.util.concurrent.ConcurrentLinkedQueue

/** One file to save: the name offered in the picker, its type, and the file holding its bytes. */
class SaveRequest(val fileName: String, val mimeType: String, val source: File)

// Java callers name the saver FileUploadQueue; the Kotlin callers name it FileSaver.
typealias FileSaver = FileUploadQueue

class FileUploadQueue(
    private val busy: MutableState<Boolean>,
    private val pending: MutableState<SaveRequest?>,
    private val queue: ConcurrentLinkedQueue<SaveRequest>,
    private val launcher: ManagedActivityResultLauncher<SaveRequest, Uri?>,
) {
    /** Opens the picker now, or queues the request while another one is open. */
    fun save(request: SaveRequest) {
        if (busy.value) {
            queue.add(request)
            return
        }
        pending.value = request
        busy.value = true
        launcher.launch(request)
    }

    /** Offers the file to the user to save under name, typed from the name's extension. */
    fun enqueueFile(file: File, name: String) {
        save(SaveRequest(name, URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream", file))
    }
}

/** The picker's answer for the pending request: copy the file to the chosen place, then start the next one. */
class SaveResultCallback(
    private val pending: MutableState<SaveRequest?>,
    private val queue: ConcurrentLinkedQueue<SaveRequest>,
    private val onCancelled: (String) -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val busy: MutableState<Boolean>,
    private val onSaved: (String) -> Unit,
    private val launchNextRef: Array<(() -> Unit)?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val request = pending.value
        if (request == null || uri == null) {
            request?.let { onCancelled(it.fileName) }
            launchNextRef[0]?.invoke()
            return
        }
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    context.contentResolver.openOutputStream(uri)?.use { out -> request.source.inputStream().use { it.copyTo(out) } }
                }
                onSaved(request.fileName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The file was not written; carry on with the next request.
            }
            launchNextRef[0]?.invoke()
        }
    }
}
