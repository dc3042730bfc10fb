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
    private val pair: Pair<SealFileMetadata, File>,
    private val context: Context,
    private val stateHolder: MutableState<Boolean>,
    private val onStart: (() -> Unit)?,
    private val callbacks: Array<out () -> Unit>,
    private val queue: ConcurrentLinkedQueue<() -> Unit>,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        val file = pair.second
        // False when uri is null, no output stream can be opened, or the copy throws.
        val copied = uri != null && runCatching {
            context.contentResolver.openOutputStream(uri)?.use { output ->
                file.inputStream().use { input ->
                    input.copyTo(output, 8192)
                }
                true
            } ?: false
        }.getOrDefault(false)
        // The temporary export file is removed whether or not the copy succeeded.
        file.delete()
        // The follow-up step runs on the main dispatcher only after the copy attempt and deletion
        // have finished.
        withContext(Dispatchers.Main) {
            ClearQueuedFilesStep(stateHolder, copied, onStart, pair, callbacks, queue, onDone)
        }
    }
}
