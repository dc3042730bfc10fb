/*
 * Wraps a gateway refresh for the node held in nodeState as a suspending call, handing the current
 * continuation straight to GatewayRegistry.
 */
package app.nav

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.chain.GatewayRegistry
import app.wallet.operation.MutableState2

private class CacheRefresher(
    private val nodeState: MutableState2<Any?>,
) {
    suspend operator fun invoke() {
        suspendCoroutineUninterceptedOrReturn<Any?> { GatewayRegistry.refreshGateways(nodeState.value as String?, it) }
    }
}
