/*
 * Reads the node's live chain id and answers one bridge request. A failed or null read gets an
 * internal error, an id other than the expected one gets 4902, and a match gets a null result.
 */
package app.bridge

import android.webkit.WebView
import kotlinx.serialization.json.JsonNull

/** Chain id probe that answers with an error when the node runs another network. */
internal class ChainIdCheck(
    private val provider: WebEthProvider,
    private val requestId: String,
    private val webView: WebView,
    private val expectedChainId: Long,
) {
    suspend operator fun invoke() {
        // runCatching turns any thrown failure into null, so a failed read and a missing id take
        // the same branch.
        val liveChainId = runCatching { provider.fetchChainId() }.getOrNull()
        when {
            liveChainId == null -> provider.sendError(
                requestId,
                webView,
                // JSON-RPC internal error
                -32603,
                "Unable to read the chain id from the node",
            )
            expectedChainId != liveChainId -> provider.sendError(
                requestId,
                webView,
                // unrecognized chain
                4902,
                "The wallet only supports the Velnet network",
            )
            else -> provider.sendResult(requestId, webView, JsonNull)
        }
    }
}
