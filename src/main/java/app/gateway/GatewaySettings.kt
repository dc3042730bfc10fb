// The storage gateway the wallet talks to: its base URL (the current node's API base, as ChainClient uses it) and
// the URL form gateways are compared in.
package app.gateway

import android.content.Context
import app.chain.GatewayRegistry
import app.chain.NodeSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object GatewaySettings {
    @JvmStatic
    fun baseUrl(context: Context): String = NodeSettings.apiUrl(NodeSettings.loadNodeUrl(context))

    /** The node URL the base is derived from, so collectors see every gateway change. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val baseUrlFlow: StateFlow<String> get() = NodeSettings.defaultClient as StateFlow<String>
}

class GatewayUrl private constructor(private val raw: String) {
    /** Lower-case scheme and host, no trailing slash; input that is not an http(s) URL stays as given, trimmed. */
    fun normalized(): String = GatewayRegistry.normalize(raw) ?: raw.trim().trimEnd('/')

    companion object {
        @JvmStatic
        fun parse(raw: String): GatewayUrl = GatewayUrl(raw)
    }
}

/** The gateway latency last measured (milliseconds; null before any measurement or after a failed one). */
object GatewayStatus {
    @JvmField val state = MutableStateFlow<Long?>(null)
}
