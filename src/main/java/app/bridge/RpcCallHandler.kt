/*
 * Forwards one raw JSON-RPC method and its arguments to the node over HTTP on the IO dispatcher
 * and passes the answer to the web view, sending a null result as JSON null.
 */
package app.bridge

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull

internal class RpcCallHandler(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val webView: WebView,
    private val provider: WebEthProvider,
    private val method: String,
    private val requestId: String,
    private val args: JsonArray,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = withContext(Dispatchers.IO) {
                provider.api.rawEthHttpPost(method, args, true)
            }
            provider.sendResult(requestId, webView, result ?: JsonNull)
        } catch (cause: Exception) {
            provider.sendError(
                requestId,
                webView,
                // JSON-RPC internal error
                -32603,
                cause.message ?: "RPC call failed",
            )
        }
    }
}
