package app.wallet.ui3

import app.biometric.PinStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend inline fun DispatchStateChange(
    store: PinStore,
    candidate: String,
    noinline onDone: () -> Unit,
) {
    store.savePin(candidate)
    // onDone runs on Main only after savePin returns without throwing.
    withContext(Dispatchers.Main) { onDone() }
}

/** The launched form: Java builds it as the suspend lambda it stands for, with a trailing (unused) continuation. */
class DispatchStateChange(
    private val store: PinStore,
    private val candidate: String,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DispatchStateChange(store, candidate, onDone)
}
