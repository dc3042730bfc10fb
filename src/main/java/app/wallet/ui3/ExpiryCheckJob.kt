package app.wallet.ui3

import app.biometric.PinStore
import app.wallet.operation.MutableState2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkPinExpiry(
    pinStore: PinStore,
    pin: String,
    lockState: MutableState2<Any?>,
    dataState: MutableState2<Any?>,
    feeState: MutableState2<Any?>,
    deferredState: MutableState2<Any?>,
    expiryState: MutableState2<Any?>,
) {
    // The PIN is verified only once the lockout has elapsed. Otherwise the remaining time drives a
    // countdown. Both update state on Main.
    val remaining = pinStore.lockRemainingMillis()
    if (remaining <= 0) {
        val r = pinStore.verifyPin(pin)
        withContext(Dispatchers.Main) {
            applyPinLock(
                result = r,
                pinStore = pinStore,
                feeState = feeState,
                deferredState = deferredState,
                expiryState = expiryState,
                dataState = dataState,
                lockState = lockState,
            )
        }
    } else {
        withContext(Dispatchers.Main) { retryCountdown(remaining, lockState, dataState) }
    }
}
