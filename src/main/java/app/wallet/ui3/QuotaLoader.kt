/*
 * Loads one principal's allowance through the view model's chain client and caches it by
 * principal. While the fetch runs, the principal sits in loadingIds so the UI can show progress.
 * Failures become an error toast.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.melredex.SealToastState
import app.state.MutableStateHolder
import app.upload2.AgentAllowance as Allowance
import app.upload2.fetchAllowance
import app.util2.CommonUtils
import kotlinx.coroutines.CancellationException

internal suspend fun loadQuota(
    loadingIds: MutableStateHolder<Set<String>>,
    quotas: MutableStateHolder<Map<String, Allowance>>,
    principal: String,
    viewModel: WalletViewModel,
    bridge: SealToastState,
) {
    // Added before the fetch so the principal counts as loading for the whole request.
    loadingIds.value = loadingIds.value + principal
    try {
        val chain = viewModel.chainClient()
        val quota = fetchAllowance(chain, principal)
        quotas.value = quotas.value + (principal to quota)
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled scope still stops instead of showing a failure
        // toast.
        if (e is CancellationException) throw e
        bridge.show(
            CommonUtils.formatText("额度读取失败：{0}", UploadErrorMessages.toUserMessage(e.message)),
            isError = true,
        )
    } finally {
        // Runs on success, failure and cancellation, so the principal never stays marked as
        // loading.
        loadingIds.value = loadingIds.value - principal
    }
}
