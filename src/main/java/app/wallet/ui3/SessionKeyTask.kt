/*
 * Reads keyState once, then hands the value and this coroutine's continuation to
 * GatewayRegistry.refreshGateways, suspending only if that call signals it.
 */
package app.wallet.ui3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.chain.GatewayRegistry
import androidx.compose.runtime.MutableState

class SessionKeyTask(
    private val keyState: MutableState<String>,
    ) {
    suspend operator fun invoke() {
        val target = keyState.value
        suspendCoroutineUninterceptedOrReturn<Any?> { GatewayRegistry.refreshGateways(target, it) }
    }
}
