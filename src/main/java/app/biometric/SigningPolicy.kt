package app.biometric

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Gate in front of every signing or unlock: asks the user through the prompt the main screen
 * installs, one prompt at a time.
 */
object SigningPolicy {
    /** The PIN prompt; set by the main screen once it has a context. */
    @JvmField var requester: (suspend (PaymentRequest) -> Boolean)? = null
    /** The prompt used when biometrics are required. */
    @JvmField var alternateRequester: (suspend (PaymentRequest) -> Boolean)? = null
    /** Told of each outcome, so the screen can reset its prompt state. */
    @JvmField var resultHandler: (suspend (Boolean) -> Unit)? = null
    /** After too many wrong PINs no prompt is shown before this time (ms); PinStore clears it. */
    @JvmField var lockedUntil = 0L
    /** When a prompt last passed; settings changes reset it to 0 to force a new prompt. */
    @JvmField var lastVerifiedAt = 0L

    private val pendingResult = Mutex()

    /** True once the user passed the prompt. With no prompt installed, nothing can be signed. */
    suspend fun authenticate(requireBiometric: Boolean): Boolean = pendingResult.withLock {
        if (System.currentTimeMillis() < lockedUntil) return@withLock false
        val prompt = (if (requireBiometric) alternateRequester else null) ?: requester
            ?: return@withLock false
        val passed = prompt(PaymentRequest(requireBiometric))
        if (passed) lastVerifiedAt = System.currentTimeMillis()
        resultHandler?.invoke(passed)
        passed
    }
}
