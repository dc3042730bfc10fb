/*
 * Switches a wallet between all tokens and listed tokens only, by submitting setTokenModeJob
 * through the input holder. On success it shows a localized toast and calls
 * TokenLimitScreens.launchRefresh with the token, balance and fee states. Other failures become a
 * user message in errorMessage. progressMessage is cleared in every case.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.util2.CommonUtils
import app.melredex.SealToastState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class ToggleTokensTask(
    private val service: InputHolder,
    private val notifier: SealToastState,
    private val allTokens: Boolean,
    private val session: WalletViewModel,
    private val walletName: String,
    private val password: String,
    private val strict: Boolean,
    private val loadingState: MutableState<Any>,
    private val scope: CoroutineScope,
    private val tokenState: MutableState<Any>,
    private val balanceState: MutableState<Any>,
    private val feeState: MutableState<Any>,
    private val errorMessage: MutableState<Any>,
    private val progressMessage: MutableState<Any>,
    ) {
    suspend operator fun invoke() {
        try {
            // The toast and the refresh happen only if submit returns without throwing.
            service.submit(false, suspend {
                setTokenModeJob(session.repository, walletName, allTokens, password, strict, loadingState as MutableState<Any?>)
            })
            notifier.show(
                CommonUtils.localizeText(if (allTokens) "已切换为所有代币。" else "已切换为仅列表内代币。"),
                isSuccess = true
            )
            TokenLimitScreens.launchRefresh(
                scope,
                session.repository,
                walletName,
                tokenState as runtime.MutableValue<Any?>,
                balanceState as runtime.MutableValue<Any?>,
                feeState as runtime.MutableValue<Any?>
            )
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine still stops rather than reporting an
            // error.
            if (error is CancellationException) throw error
            errorMessage.value = UploadErrorMessages.toUserMessage(error.message)
        } finally {
            progressMessage.value = ""
        }
    }
}
