/*
 * Fetches the chain ID through the client registered for nodeState's URL, which must be a non-null
 * String or the cast throws.
 */
package app.nav

import app.chain.ChainClient
import app.chain.ClientRegistry
import app.chain.ChainIdLoader
import app.wallet.operation.MutableState2

private class NodeConfigApplier(
    private val nodeState: MutableState2<Any?>,
) {
    suspend operator fun invoke() {
        ChainIdLoader.fetchChainId(
            client = ClientRegistry.clientFor(
                nodeState.value as String,
            ),
            true,
        )
    }
}
