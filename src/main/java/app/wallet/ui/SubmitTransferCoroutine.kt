/*
 * Loads the transfer preview for one market row. With a stored wallet address it runs
 * DecryptDataJob on the IO dispatcher and stores the result in resultState, with busyState set
 * around the work.
 */
package app.wallet.ui

import android.content.Context
import app.bridge.AppContextHolder
import app.bridge.DecryptDataJob
import app.chain.NodeSettings
import app.melredex.SealToastState
import app.wallet.components.show
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import io.melredex.wallet.market.api.MarketRowDto
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitTransfer(
    wallet: StoredWallet?,
    context: Context,
    row: MarketRowDto,
    notifier: SealToastState,
    onDone: () -> Unit,
    busyState: MutableState2<Any?>,
    resultState: MutableState2<Any?>,
) {
    // Without a wallet address it returns before busyState is set, so no state changes.
    val address = wallet?.address ?: return
    busyState.value = true
    try {
        val preview = withContext(
            Dispatchers.IO,
            DecryptDataJob(
                context = AppContextHolder(context),
                baseUrl = NodeSettings.marketName(context),
                intentId = row.intentId,
                fallbackBuyer = address,
                completion = null,
            ),
        )
        resultState.value = preview
    } catch (exception: Exception) {
        notifier.show(exception.message ?: CommonUtils.localizeText("交易失败"), true)
        // onDone runs only on failure, after the toast.
        onDone()
    } finally {
        // The busy flag is cleared on success and on failure alike.
        busyState.value = false
    }
}
