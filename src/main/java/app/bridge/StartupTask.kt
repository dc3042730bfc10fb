package app.bridge

import app.biometric.SigningPolicy
import app.chain.ChainVerifier

/** Suspend work handed to the bridge; [kind] selects which body runs. */
internal class StartupTask(private val kind: Int) : suspend () -> Any? {
    /**
     * Kind 0 runs the signing policy check; every other value runs chain verification.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> SigningPolicy.authenticate(false)
        else -> ChainVerifier.verifyChain()
    }
}
