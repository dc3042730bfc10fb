package app.wallet.ui3

import app.chain.ChainVerifier

class DelayedHandlerTask(
    private val processor: UploadViewModel,
    private val force: Boolean,
    private val next: suspend () -> Any?,
    ) : suspend () -> Any? {
    // Java builds it as the suspend lambda it stands for, with a trailing (unused) continuation.
    constructor(processor: UploadViewModel, force: Boolean, next: suspend () -> Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(processor, force, next)

    override suspend operator fun invoke(): Any? {
        // Order matters: a throw from either check skips next().
        ChainVerifier.verifyChain()
        processor.confirmPayment(force)
        return next()
    }
}
