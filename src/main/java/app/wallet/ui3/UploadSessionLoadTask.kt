/*
 * Loads upload session statuses into sessionsOut and sets loadingState while the work runs. When
 * the task is disabled, it clears the output and the loading flag without fetching. Otherwise it
 * runs FeeMarketFetch on the IO dispatcher over the current source sessions.
 */
package app.wallet.ui3

import app.upload2.UploadTerminateInputs
import app.wallet.operation.MutableState2
import io.melredex.wallet.data.UploadSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.shared.UntypedDecoder

private class UploadSessionLoadTask(
    private val enabled: MutableState2<Boolean>,
    private val sessionsOut: MutableState2<Any?>,
    private val loadingState: MutableState2<Boolean>,
    private val sessionsSource: MutableState2<List<UploadSession>>,
    private val repository: WalletRepository,
) {
    suspend operator fun invoke() {
        if (!enabled.value) {
            sessionsOut.value = null
            loadingState.value = false
            return
        }
        // The source list is read once, so the fallback maps the same sessions the fetch received.
        val src = sessionsSource.value
        sessionsOut.value = null
        loadingState.value = true
        try {
            sessionsOut.value = try {
                withContext(Dispatchers.IO) { FeeMarketFetch(repository, src) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On a non-cancellation failure, each session is converted locally with default
                // UploadTerminateInputs.
                src.map { s -> UntypedDecoder.toUploadStatus(s, UploadTerminateInputs()) }
            }
        } finally {
            // The finally block clears loading even when cancellation is rethrown.
            loadingState.value = false
        }
    }
}
