/*
 * Checks the PIN store's lockout before verifying a PIN. The lockout countdown or the verification
 * result is handed to handlers on the Main dispatcher, which update the shared lockRemaining, busy
 * and error holders.
 */
package app.wallet.ui3

import app.biometric.PinStore
import app.state.MutableStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun throttlePinEntry(
    pinStore: PinStore,
    pin: String,
    lockRemaining: MutableStateHolder<Long>,
    busy: MutableStateHolder<Boolean>,
    onSuccess: () -> Unit,
    error: MutableStateHolder<String?>,
) {
    val waitMs = pinStore.lockRemainingMillis()
    // While a lockout is active, the PIN is not checked at all, and only the countdown runs.
    if (waitMs > 0L) {
        withContext(Dispatchers.Main) {
            (RateLimitCoroutine(waitMs, lockRemaining, busy, null) as suspend (Any?) -> Unit)(this)
        }
        return
    }
    // Verification happens only once no lockout time remains.
    val verifiedPin = pinStore.verifyPin(pin)
    withContext(Dispatchers.Main) {
        (PinLockoutHandler(verifiedPin, onSuccess, pinStore, lockRemaining, busy, error, null) as suspend (Any?) -> Unit)(this)
    }
}
