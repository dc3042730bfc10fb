package app.wallet.ui3

import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * What follows one export copy, on the main thread: the busy flag drops and onResult hears whether
 * the file was written. After a written file the next queued export opens its picker (launchNext);
 * after a failed or cancelled one the rest of the batch is dropped: the queued files are deleted
 * and onCleared hears how many.
 */
internal fun ClearQueuedFilesStep(
    busy: MutableState<Boolean>,
    copied: Boolean,
    onResult: ((Boolean) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") done: Pair<SaveRequest, File>,
    launchNext: Array<out () -> Unit>,
    queue: ConcurrentLinkedQueue<Pair<SaveRequest, File>>,
    onCleared: (Int) -> Unit,
) {
    busy.value = false
    onResult?.invoke(copied)
    if (copied) {
        launchNext.forEach { it() }
        return
    }
    var deleted = 0
    while (true) {
        val entry = queue.poll() ?: break
        entry.second.delete()
        deleted++
    }
    onCleared(deleted)
}
