package app.wallet.ui

import android.content.Context
import app.chain.ChainVerifier
import app.chain.NodeSettings
import app.chain.NodeSnapshot
import app.melredex.SealToastState
import app.wallet.operation.MutableState2
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope

// The loads of the market's own pages (the Java screens hand them to LaunchedEffect, with null for
// the trailing continuation slot). Both loaders trust the market only while the node's chain
// identity reads OK, so the node is checked first when no snapshot of the current node is held.

private suspend fun currentNode(node: MutableState2<Any?>) {
    val nodeUrl = NodeSettings.defaultNode.value as String
    val held = ChainVerifier.lock.value
    node.value = if (held != null && held.nodeUrl == nodeUrl) held else ChainVerifier.fetchNodeInfo(nodeUrl)
}

/** My listings (route market/mine): the listings the wallet holds, read from the market contract. */
class MineListingsLoad(
    private val wallet: StoredWallet?,
    private val context: Context,
    private val toast: SealToastState,
    private val listings: MutableState2<Any?>,
    private val node: MutableState2<Any?>,
    @Suppress("UNUSED_PARAMETER") unused: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        currentNode(node)
        SalesLoader(wallet, context, toast, listings, node).load()
    }
}

/** My orders (route market/orders): the escrowed orders the wallet bought and its recent trades. */
class MyOrdersLoad(
    private val accountId: String,
    private val error: MutableState2<Any?>,
    private val loading: MutableState2<Any?>,
    private val node: MutableState2<Any?>,
    private val orders: MutableState2<Any?>,
    private val sales: MutableState2<Any?>,
    private val salesError: MutableState2<Any?>,
    @Suppress("UNUSED_PARAMETER") unused: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        currentNode(node)
        // Escrows refund from their refundAfter second onward.
        MarketDataLoader(
            accountId, System.currentTimeMillis() / 1000,
            error as MutableState2<String?>, loading as MutableState2<Boolean>, node as MutableState2<NodeSnapshot?>,
            orders as MutableState2<List<MarketOrderCard>?>, sales as MutableState2<List<MarketSaleCard>?>,
            salesError as MutableState2<String?>,
        ).load()
    }
}
