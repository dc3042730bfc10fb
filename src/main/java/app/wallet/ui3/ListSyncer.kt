/*
 * Replaces the gateway list with the NodeSettings gateways for the current input and registers
 * that list with GatewayRegistry. It then suspends through the raw continuation until
 * refreshGateways finishes for the same input, and discards the result.
 */
package app.wallet.ui3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import androidx.compose.runtime.MutableState
import app.chain.GatewayRegistry
import app.chain.NodeSettings

private class ListSyncer(
    private val context: Context,
    private val inputState: MutableState<String>,
    private val listState: MutableState<List<String>>
) {
    suspend operator fun invoke() {
        listState.value = NodeSettings.gatewaysFor(context, inputState.value) as List<String>
        GatewayRegistry.setGateways(listState.value)
        suspendCoroutineUninterceptedOrReturn<Any?> { GatewayRegistry.refreshGateways(inputState.value, it) }
    }
}
