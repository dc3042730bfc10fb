package app.wallet.ui3

import app.chain.EnsResolver
import app.chain.EthClient
import app.chain.NodeSettings

/** Resolves [url] with a client for the default node. */
internal class FetchRemoteJob(
    private val url: String,
) {
    suspend fun run(): Any? {
        // A new client for the default EVM URL is built per call.
        val evmClient = EthClient(NodeSettings.defaultEvmUrl())
        return EnsResolver.resolveAddress(evmClient, url)
    }
}
