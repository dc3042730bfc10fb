package app.biometric

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Gate in front of every signing or unlock: asks the user through the prompt the main screen
 * installs, one prompt at a time.
 */
object SigningPolicy {
    /** What the next prompt must be (UnlockStep): quick-pay window applied; set by the main screen. */
    @JvmField var requester: (() -> Any?)? = null
    /** The same without the quick-pay window, for a prompt that must be fresh. */
    @JvmField var alternateRequester: (() -> Any?)? = null
    /** Shows the prompt for an ASK_ step and suspends until the screen answers it (true = passed). */
    @JvmField var resultHandler: (suspend (UnlockStep) -> Any?)? = null
    /** After too many wrong PINs no prompt is shown before this time (ms); PinStore clears it. */
    @JvmField var lockedUntil = 0L
    /** When a prompt last passed; settings changes reset it to 0 to force a new prompt. */
    @JvmField var lastVerifiedAt = 0L

    /** True while a prompt is waiting for the user (the upload button then reads "验证中…"). */
    @JvmField val verifying = kotlinx.coroutines.flow.MutableStateFlow(false)

    private val pendingResult = Mutex()

    /** True once the user passed the prompt. With no prompt installed, nothing can be signed. */
    suspend fun authenticate(requireBiometric: Boolean): Boolean = pendingResult.withLock {
        if (System.currentTimeMillis() < lockedUntil) return@withLock false
        val step = ((if (requireBiometric) alternateRequester else requester) ?: return@withLock false)() as UnlockStep
        // Lock off, no PIN or biometrics set up, or inside the quick-pay window: nothing to ask.
        if (step != UnlockStep.ASK_BIOMETRIC && step != UnlockStep.ASK_PIN) return@withLock true
        val handler = resultHandler ?: return@withLock false
        verifying.value = true
        val passed = try { handler(step) == true } finally { verifying.value = false }
        if (passed) lastVerifiedAt = System.currentTimeMillis()
        passed
    }
}
