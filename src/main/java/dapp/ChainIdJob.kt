package dapp

import android.webkit.WebView
import app.bridge.ChainIdRequest
import app.bridge.WebEthProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block WebBridgeHandler launches for eth_chainId (hex answer) and net_version (decimal).
 * The trailing continuation is the decompiled lambda's; a launch starts it fresh.
 */
class ChainIdJob(
    private val provider: WebEthProvider,
    private val requestId: String,
    private val view: WebView,
    private val hex: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChainIdRequest(provider, requestId, hex, view)()
    }
}
