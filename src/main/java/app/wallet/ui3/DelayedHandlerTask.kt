package app.wallet.ui3

import app.chain.ChainVerifier

class DelayedHandlerTask(
    private val processor: UploadViewModel,
    private val force: Boolean,
    private val next: suspend () -> Unit,
    ) {
    suspend operator fun invoke() {
        // Order matters: a throw from either check skips next().
        ChainVerifier.verifyChain()
        processor.confirmPayment(force)
        next()
    }
}
