package dapp

import android.webkit.WebView
import app.bridge.ChainIdCheck
import app.bridge.WebEthProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block WebBridgeHandler launches for wallet_addEthereumChain: the wallet stays on its own network, so the
 * page gets null when it asks for that chain and 4902 for any other.
 */
class AddChainJob(
    private val provider: WebEthProvider,
    private val requestId: String,
    private val view: WebView,
    private val chainId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChainIdCheck(provider, requestId, view, chainId)()
    }
}
