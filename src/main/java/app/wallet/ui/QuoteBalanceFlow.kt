/*
 * Reads the node snapshot and source string once, passes both to UntypedDecoder.fetchFeeEstimate
 * and stores the returned Long?, which may be null, in outputState.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableState
import app.chain.NodeSnapshot
import app.shared.UntypedDecoder

internal suspend fun QuoteBalanceFlow(
    configState: MutableState<NodeSnapshot>,
    sourceState: MutableState<String>,
    outputState: MutableState<Long?>,
) {
    val config = configState.value
    val raw = sourceState.value
    val balance = UntypedDecoder.fetchFeeEstimate(config, raw)
    outputState.value = balance
}
