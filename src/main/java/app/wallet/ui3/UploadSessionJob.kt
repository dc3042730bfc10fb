/*
 * Wraps an upload task in a counted session and hands it to UploadDispatchJob, resetting the
 * uploader's progress state afterward.
 */
package app.wallet.ui3

import tasks.UploadBlock

/** Counts the session as busy, dispatches [task] and resets the uploader when the last session ends. */
internal class UploadSessionJob(
    private val uploader: UploadViewModel,
    private val useRetry: Boolean,
    private val task: suspend () -> Unit,
) {
    suspend fun run() {
        uploader.runCount++
        try {
            val action = UploaderAction(uploader, 6)
            val block = UploadBlock(uploader, task, null)
            UploadDispatchJob(useRetry, uploader, action).run(block)
        } finally {
            // The reset runs only when the count falls to zero, so with two overlapping sessions
            // the first to finish leaves the count at 1 and the state untouched; it runs on
            // failure too.
            if (--uploader.runCount <= 0) {
                uploader.isBusy.value = false
                uploader.setStatusText("")
                uploader.completedStage.value = ""
                uploader.setCompletedSegments(0)
                uploader.setTotalSegments(0)
                uploader.tracker = null
                uploader.phaseMode.value = null
                uploader.setMaxPhaseIndex(0)
            }
        }
    }
}
