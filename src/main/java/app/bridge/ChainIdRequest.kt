package app.bridge

import android.webkit.WebView
import kotlinx.serialization.json.JsonPrimitive

/**
 * Answers a chain id request with the id read from the node, as a hex or a decimal string.
 */
class ChainIdRequest(
    private val handler: WebEthProvider,
    private val requestId: String,
    private val useHex: Boolean,
    private val webView: WebView,
) {

    suspend operator fun invoke() {
        // Any exception from the node read is turned into null, so every failure answers -32603
        // instead of propagating.
        val liveChainId = runCatching { handler.fetchChainId() }.getOrNull()
            ?: return handler.sendError(requestId, webView, -32603, "Unable to read the chain id from the node")
        // For example, id 137 gives "0x89" in hex mode and "137" otherwise.
        val result = if (useHex) "0x" + java.lang.Long.toHexString(liveChainId) else "$liveChainId"
        handler.sendResult(requestId, webView, JsonPrimitive(result))
    }
}
