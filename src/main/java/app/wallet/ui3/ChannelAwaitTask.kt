package app.wallet.ui3

import app.biometric.UnlockStep
import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ChannelAwaitTask(
    private val result: MutableStateHolder<Pair<UnlockStep, CancellableContinuation<UnlockStep>>?>
) {
    // Publishes the prompt together with its continuation and suspends until someone resumes it.
    suspend fun run(prompt: UnlockStep): UnlockStep = suspendCancellableCoroutine { continuation ->
        result.value = Pair(prompt, continuation)
        // Clears the published pair on cancellation, so the holder does not keep the continuation
        // of a cancelled coroutine.
        continuation.invokeOnCancellation { result.value = null }
    }
}
