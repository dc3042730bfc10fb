package app.wallet.ui3

import tasks.UploadBlock

/** Runs [task] through the queue runner or the upload runner of [uploader]. */
internal class UploadDispatchJob(
    private val useRetry: Boolean,
    private val uploader: UploadViewModel,
    private val action: UploaderAction,
) {
    suspend fun run(task: suspend () -> Unit) {
        // Retry goes through queueRunner with 6 passed to UploadBlock; otherwise uploadRunner
        // makes a single UploadAttempt.
        if (useRetry) {
            uploader.queueRunner.run(action, UploadBlock(uploader, task, null, 6))
        } else {
            uploader.uploadRunner.run(action, UploadAttempt(uploader, false, task, null))
        }
    }
}
