package app.wallet.ui3

import app.util.ShardUploadHandle
import app.util2.CommonUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/**
 * Shows a failed upload flow on the upload screen: its message as the stage text, and FAILED.
 * [kind] stays for the callers' form.
 */
internal class UploaderAction(private val uploader: UploadViewModel, private val kind: Int) {
    fun report(error: Throwable) {
        uploader.setStatusAndResult(error.message ?: CommonUtils.text("操作失败"), TransferStatus.FAILED)
    }
}

/** A flow run once, outside the queue: marks the uploader running, then runs [task]. */
internal class UploadAttempt(
    private val uploader: UploadViewModel,
    private val isProtected: Boolean,
    private val task: suspend () -> Unit,
    private val continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        uploader.isBusy.value = true
        task()
    }
}

/** Runs flows through one of the uploader's gates; a failure other than cancellation goes to the action. */
internal class UploadRunner(private val gate: ShardUploadHandle<String>) {
    suspend fun run(action: UploaderAction, block: suspend () -> Unit) {
        try {
            gate.withPermit(action, block)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            action.report(e)
        }
    }
}

// The uploader's two gates: queued flows pass the first, single attempts the second.
internal val UploadViewModel.queueRunner: UploadRunner get() = UploadRunner(alive)
internal val UploadViewModel.uploadRunner: UploadRunner get() = UploadRunner(isScreenActive)
