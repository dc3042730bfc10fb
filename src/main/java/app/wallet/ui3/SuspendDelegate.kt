package app.wallet.ui3

import app.chain.ChainClient

/** Asks the chain client for the value stored under the given key. */
internal class SuspendDelegate(
    private val session: ChainClient,
    private val key: String
) {
    /**
     * It suspends until the session answers, and errors propagate.
     */
    suspend operator fun invoke() = session.getIntent(key)
}
