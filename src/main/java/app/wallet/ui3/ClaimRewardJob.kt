/*
 * Claims a reward once signing authentication passes, and then shows the result in a snackbar. A
 * failed check shows an error snackbar and stops. A missing wallet or a failed submit is caught
 * and its message shown, and claiming is reset to false on every path.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.biometric.SigningPolicy
import app.upload2.ChainActionCoroutine
import app.melredex.SealToastState
import app.util2.CommonUtils
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ClaimRewardJob(
    private val snackbarHost: SealToastState,
    private val viewModel: WalletRepository,
    private val transactionUseCase: InputHolder,
    private val statusMessage: MutableState<String?>,
    private val progress: MutableState<Int>,
    private val label: MutableState<Int>,
    private val claiming: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val authenticate = SigningPolicy.authenticate(false)
            if (!authenticate) {
                snackbarHost.show(
                    CommonUtils.localizeText("支付验证未通过，操作已取消"),
                    true,
                    false
                )
                return
            }
            // Throwing here sends control to the generic catch, so the user sees the "select an
            // account first" text as an error snackbar.
            val selectedWallet = viewModel.currentWallet.value
                ?: throw IllegalStateException(CommonUtils.localizeText("请先选择账户"))
            statusMessage.value = ""
            transactionUseCase.submit(
                false,
                ChainActionCoroutine(
                    viewModel,
                    selectedWallet,
                    progress,
                    statusMessage
                ) as (Any?) -> Any?
            )
            snackbarHost.show(
                CommonUtils.localizeText("已领取，收益已回到可用余额"),
                false,
                true
            )
            // The counter goes up by one for each successful claim, for example from 2 to 3.
            label.value += 1
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the enclosing coroutine can still cancel.
            throw e
        } catch (e: Exception) {
            snackbarHost.show(
                e.message ?: CommonUtils.localizeText("领取失败"),
                true,
                false
            )
        } finally {
            claiming.value = false
        }
    }
}
