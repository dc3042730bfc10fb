/*
 * Submits a transfer through the input holder and writes a SendOutcome to resultFlow. On success
 * it posts a transfer notification. It maps chain errors to a pending result and other errors to a
 * failure result.
 */
package app.wallet.ui3

import android.content.Context
import app.upload2.ChainException
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.wallet.StoredWallet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun runTransfer(
    transferEngine: InputHolder,
    walletHolder: WalletRepository,
    wallet: StoredWallet,
    transferRequest: TransferDraft,
    submitResult: MutableStateHolder<Any?>,
    resultFlow: MutableStateHolder<Any?>,
    appContext: Context,
    busyFlag: MutableStateHolder<Any?>
) {
    try {
        // The value returned by submit becomes the shown result and is later read as a
        // SendOutcome.
        // submit takes the compiled form of a suspend block: it is handed the continuation.
        val outcome = transferEngine.submit(false) { continuation ->
            // Progress steps land in submitResult (ValueUpdater case 0 stores the text).
            @Suppress("UNCHECKED_CAST")
            val job: suspend () -> Any? = {
                WalletScreens2.submitTransfer(walletHolder, wallet, transferRequest, ValueUpdater(submitResult as T.MutableState<Any?>, 0))
            }
            // Either returns the block's value at once or returns the suspension marker, letting
            // submit resume through the continuation.
            @Suppress("UNCHECKED_CAST")
            job.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
        resultFlow.value = outcome
        // If the stored value is not a SendOutcome, the cast throws. The generic catch below then
        // replaces it with a failure result.
        val value = resultFlow.value as SendOutcome?
        if (value?.ok == true) {
            // Notifies only when ok is true, with a fixed "ACME" label and an empty string if
            // there is no hash.
            CommonUtils.notifyTransferOut(
                appContext,
                AgentKeyUi.formatUnits(transferRequest.units),
                "ACME",
                transferRequest.to,
                value.hash.orEmpty()
            )
        }
    } catch (e: ChainException) {
        // A ChainException gives an unconfirmed result that keeps the exception's hash and sets
        // the last flag to true.
        resultFlow.value = SendOutcome(
            false,
            CommonUtils.localizeText("转账结果待确认"),
            CommonUtils.localizeText("网络中断，暂时查不到这笔转账的上链结果。请稍后在交易记录中核对，不要重复转账。"),
            e.hash,
            true
        )
    } catch (e: Exception) {
        // Any other exception gives a failure with a message parsed from the broadcast error, no
        // hash and the last flag false.
        resultFlow.value = SendOutcome(
            false,
            CommonUtils.localizeText("转账失败"),
            WalletScreens2.Companion.parseBroadcastError(e.message),
            null,
            false
        )
    } finally {
        // This function only clears busyFlag and never sets it.
        busyFlag.value = false
    }
}
