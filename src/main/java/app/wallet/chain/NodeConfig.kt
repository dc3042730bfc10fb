package app.wallet.chain

import android.content.Context
import app.chain.NodeSettings
import kotlinx.coroutines.flow.StateFlow

/** The node settings as the Kotlin screens name them; each call hands on to NodeSettings. */
object NodeConfig {
    /** The node in use; NodeSettings publishes it. */
    @Suppress("UNCHECKED_CAST")
    val currentUrl: StateFlow<String>
        get() = NodeSettings.defaultClient as StateFlow<String>

    fun savedUrl(context: Context): String = NodeSettings.loadNodeUrl(context)

    /** Stores [url] as the node in use. The explorer follows from the node's host, so [name] and [explorer] are not kept. */
    fun select(context: Context, name: String, url: String, explorer: String) {
        NodeSettings.setNodeUrl(context, url)
    }

    /** The explorer of the node in use (NodeSettings knows one per host); null when it has none. */
    fun explorerUrl(context: Context, url: String): String? = NodeSettings.explorerUrl()

    /** The node's EVM JSON-RPC endpoint. */
    fun rpcEndpoint(url: String): String = NodeSettings.evmUrl(url)

    fun chainId(url: String): Long = NodeSettings.chainIdFor(url)

    /** Label and URL of each preset entry point for the network of [url]. */
    @Suppress("UNCHECKED_CAST")
    fun presets(url: String): List<Pair<String, String>> = NodeSettings.gatewayEntries(url) as List<Pair<String, String>>
}
