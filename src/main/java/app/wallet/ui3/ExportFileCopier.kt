/*
 * Copies a finished export file to a user-chosen content URI, deletes the temporary file, then
 * passes the outcome, the queue and the callbacks to ClearQueuedFilesStep on the main thread.
 */
package app.wallet.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ExportFileCopier(
    private val uri: Uri?,
    private val pair: Pair<SaveRequest, File>,
    private val context: Context,
    private val stateHolder: MutableState<Boolean>,
    private val onStart: ((Boolean) -> Unit)?,
    private val callbacks: Array<out () -> Unit>,
    private val queue: ConcurrentLinkedQueue<Pair<SaveRequest, File>>,
    private val onDone: (Int) -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** PermissionCallback builds the copier as a suspend lambda, with its (always null) continuation last. */
    constructor(uri: Uri?, pair: Pair<SaveRequest, File>, context: Context, stateHolder: MutableState<Boolean>, onStart: ((Boolean) -> Unit)?, callbacks: Array<out () -> Unit>, queue: ConcurrentLinkedQueue<Pair<SaveRequest, File>>, onDone: (Int) -> Unit, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(uri, pair, context, stateHolder, onStart, callbacks, queue, onDone)

    /**
     * The scope argument is not used, and the copy runs on whatever dispatcher the caller started
     * it on.
     */
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val file = pair.second
        // A null URI, a null output stream or any exception during the copy all give false, and
        // use closes both streams either way.
        val copied = uri != null && runCatching {
            context.contentResolver.openOutputStream(uri!!)?.use { output ->
                file.inputStream().use { input ->
                    input.copyTo(output, 8192)
                }
                true
            } ?: false
        }.getOrDefault(false)
        // The temporary export file is removed whether or not the copy succeeded.
        file.delete()
        // Switches to Dispatchers.Main before the follow-up step, which receives the Compose state
        // holder and the UI callbacks.
        withContext(Dispatchers.Main) {
            ClearQueuedFilesStep(stateHolder, copied, onStart, pair, callbacks, queue, onDone)
        }
    }
}
