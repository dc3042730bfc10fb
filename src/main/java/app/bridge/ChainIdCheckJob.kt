/*
 * Fetches the node's chain id and answers the request once: an error if the fetch fails or the id
 * differs from the expected one, otherwise a JSON null result.
 */
package app.bridge

import android.webkit.WebView
import kotlinx.serialization.json.JsonNull

private suspend fun WebEthProvider.chainIdCheck(requestId: String, webView: WebView, expectedChainId: Long) {
    // Any exception from fetchChainId becomes null and is reported like a missing answer.
    val fetchedChainId = runCatching { fetchChainId() }.getOrNull()
    if (fetchedChainId == null) {
        sendError(requestId, webView, -32603, "Unable to read the chain id from the node")
    } else if (expectedChainId != fetchedChainId) {
        sendError(requestId, webView, 4902, "The wallet only supports the Acme network")
    } else {
        sendResult(requestId, webView, JsonNull)
    }
}
