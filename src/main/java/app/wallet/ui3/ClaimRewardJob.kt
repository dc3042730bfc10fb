package app.wallet.ui3

import app.wallet.components.show
import app.biometric.SigningPolicy
import app.upload2.ChainActionCoroutine
import app.melredex.SealToastState
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import java.util.concurrent.CancellationException

class ClaimRewardJob(
    private val snackbarHost: SealToastState,
    private val viewModel: WalletRepository,
    private val transactionUseCase: ActionRunner,
    private val statusMessage: MutableStateHolder<String?>,
    private val progress: MutableStateHolder<Int>,
    private val label: MutableStateHolder<Int>,
    private val claiming: MutableStateHolder<Boolean>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        try {
            // Authentication comes first; on failure nothing is sent, and the finally block still
            // resets claiming.
            val authenticate = SigningPolicy.authenticate(false)
            if (!authenticate) {
                snackbarHost.show(
                    CommonUtils.localizeText("支付验证未通过，操作已取消"),
                    true,
                    false
                )
                return
            }
            // Throwing here routes to the generic catch, so the missing-account text appears as
            // the toast.
            val selectedWallet = viewModel.state.selectedWallet.value
                ?: throw IllegalStateException(CommonUtils.localizeText("请先选择账户"))
            statusMessage.value = ""
            transactionUseCase.execute(
                false,
                ChainActionCoroutine(
                    viewModel,
                    selectedWallet,
                    progress,
                    statusMessage
                )
            )
            snackbarHost.show(
                CommonUtils.localizeText("已领取，收益已回到可用余额"),
                false,
                true
            )
            // Bumped only when execute returned without throwing.
            label.value += 1
        } catch (e: CancellationException) {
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
