package app.wallet.ui3

import app.biometric.PinStore
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/*
 * The main-thread halves of checkPinExpiry, the same steps PinVerifyCoroutine and
 * RateLimitCoroutine take for the payment prompt's PIN.
 */

/**
 * After a PIN check. A right PIN ends the prompt: the pending request (a Pair whose second is the
 * waiting continuation) is approved, and the request, dialog, PIN, error and busy states go back to
 * their start values. A wrong PIN drops busy, shows the lockout wait or the wrong-PIN text, and
 * empties the field.
 */
@Suppress("UNCHECKED_CAST")
internal fun applyPinLock(
    result: Boolean,
    pinStore: PinStore,
    feeState: MutableState2<Any?>,
    deferredState: MutableState2<Any?>,
    expiryState: MutableState2<Any?>,
    dataState: MutableState2<Any?>,
    lockState: MutableState2<Any?>,
) {
    if (result) {
        val pending = feeState.value
        feeState.value = null
        deferredState.value = false
        expiryState.value = ""
        dataState.value = ""
        lockState.value = false
        ((pending as? Pair<*, *>)?.second as? Continuation<Boolean>)?.resume(true)
        return
    }
    lockState.value = false
    val remaining = pinStore.lockRemainingMillis()
    dataState.value = if (remaining > 0L) lockoutText(remaining) else CommonUtils.localizeText("PIN 不正确")
    expiryState.value = ""
}

/** The lockout is still running: busy drops and the error shows the wait. */
internal fun retryCountdown(remaining: Long, lockState: MutableState2<Any?>, dataState: MutableState2<Any?>) {
    lockState.value = false
    dataState.value = lockoutText(remaining)
}

// The wait in whole seconds, rounded up: 1 ms shows 1, 1000 ms shows 1, 1001 ms shows 2.
private fun lockoutText(remaining: Long): String =
    CommonUtils.localizeText("尝试次数过多，请 {n} 秒后再试").replace("{n}", ((remaining + 999L) / 1000L).toString())
