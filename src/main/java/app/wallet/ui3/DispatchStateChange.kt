package app.wallet.ui3

import app.biometric.PinStore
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
