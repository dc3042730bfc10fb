package tasks

import app.wallet.ui3.UploadViewModel
import kotlin.coroutines.Continuation

/**
 * One upload flow's body: marks the uploader running, then runs [task]. [continuation] and
 * [kind] stay for the callers' form (the queue path passes 6); the uploader's session job
 * clears the running flag when the last flow ends.
 */
class UploadBlock(
    private val uploader: UploadViewModel,
    private val task: suspend () -> Unit,
    private val continuation: Continuation<*>?,
    private val kind: Int = 0,
) : suspend () -> Unit {
    override suspend fun invoke() {
        uploader.isBusy.value = true
        task()
    }
}
