/*
 * Runs the buy confirmation for one market row: after a signing-policy check it signs on the IO
 * dispatcher, reports a TradeOutcome and then calls onDone. ConfirmTransactionCoroutine wraps it
 * as a suspend lambda over the row's state and casts the plain Compose state to MutableState2.
 * Errors become a toast, and the busy flag is reset on every exit.
 */
package app.wallet.ui

import android.content.Context
import app.bridge.AppContextHolder
import app.bridge.SignTypedDataJob2
import app.biometric.SigningPolicy
import app.chain.NodeSettings
import app.melredex.SealToastState
import app.wallet.components.show
import app.util.AppUtils
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import io.melredex.wallet.market.api.MarketRowDto
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun confirmTransaction(
    wallet: StoredWallet?,
    context: Context,
    row: MarketRowDto,
    onResult: (TradeOutcome) -> Unit,
    onDone: () -> Unit,
    notifier: SealToastState,
    busyState: MutableState2<Any?>,
) {
    try {
        // The two negations cancel, so signing goes ahead only when authenticate(true) returns
        // true. Otherwise nothing is reported and only the finally block runs.
        if (!SigningPolicy.authenticate(true).not()) {
            val localWallet = wallet?.address
            // A null wallet or a null address also ends quietly, with no onResult and no onDone.
            if (localWallet != null) {
                val receipt = withContext(
                    Dispatchers.IO,
                    SignTypedDataJob2(
                        context = AppContextHolder(context),
                        buyer = localWallet,
                        baseUrl = NodeSettings.marketName(context),
                        intentId = row.intentId,
                        completion = null,
                    ),
                )
                // The message picks the pending text when receipt.pending is true. The two flags
                // are always opposite, so pending=true gives (false, true).
                onResult(
                    TradeOutcome(
                        CommonUtils.localizeText(if (receipt.pending) "交易结果待确认" else "交易已提交"),
                        receipt.txHash,
                        receipt.pending.not(),
                        receipt.pending,
                    ),
                )
                onDone()
            }
        }
    } catch (exception: Exception) {
        // A failure shows the exception message, or a localized fallback, and skips onDone.
        notifier.show(exception.message ?: CommonUtils.localizeText("交易失败"), true)
    } finally {
        AppUtils.resetFlag(busyState)
    }
}

/** The job the market row launches: [confirmTransaction] for the row. */
class ConfirmTransactionCoroutine(
    private val wallet: StoredWallet?,
    private val context: Context,
    private val row: MarketRowDto,
    private val onResult: (TradeOutcome) -> Unit,
    private val onDone: () -> Unit,
    private val notifier: SealToastState,
    // The row hands over its plain state; every state here is one class that carries both names.
    private val busyState: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. The unchecked cast fails at call time if busyState is not a
     * MutableState2.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        confirmTransaction(wallet, context, row, onResult, onDone, notifier, busyState as MutableState2<Any?>)
}
