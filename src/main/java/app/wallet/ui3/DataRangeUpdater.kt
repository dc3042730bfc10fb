/*
 * Runs an AgentKeyUpdater2 through the executor with the given ranges and owner inputs, then
 * updates UI state from the outcome. On success it shows a toast, clears the pending and result
 * state, shows the sheet held in busyFlow and calls onDone. On failure it only writes an error
 * message. The finally block hides the dialog in doneFlow whatever the outcome.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.melredex.SealToastState
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Updates agent data-range permissions after owner confirmation. */
internal class DataRangeUpdater(
    private val executor: InputHolder,
    private val logger: SealToastState,
    private val ranges: List<String>,
    private val onDone: () -> Unit,
    private val api: WalletRepository,
    private val walletId: String,
    private val accountName: String,
    private val label: String,
    private val lowerBound: String,
    private val upperBound: String,
    private val rangeName: String,
    private val options: Map<String, Any?>,
    private val loadingFlow: MutableStateHolder<Any?>,
    private val pendingFlow: MutableStateHolder<Any?>,
    private val resultFlow: MutableStateHolder<List<String>>,
    private val busyFlow: MutableStateHolder<Any?>,
    private val errorFlow: MutableStateHolder<String?>,
    private val doneFlow: MutableStateHolder<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            executor.submit(false, (suspend {
                // Arguments are passed by name to AgentKeyUpdater2, and ranges become the shared
                // keys written into the transaction.
                AgentKeyUpdater2(
                    client = api,
                    accountId = walletId,
                    escrowId = label,
                    keyName = accountName,
                    scope = scope,
                    address = lowerBound,
                    sharedKeys = ranges,
                    ownerKey = upperBound,
                    ownerSecret = rangeName,
                    options = options,
                    statusFlow = loadingFlow
                ).invoke()
            }) as (Any?) -> Any?)
            logger.show(
                if (ranges.isEmpty()) {
                    CommonUtils.localizeText("已改为可访问全部数据")
                } else {
                    CommonUtils.formatText("已更新数据范围（{0} 个集合）", ranges.size.toString())
                },
                isSuccess = true
            )
            pendingFlow.value = null
            resultFlow.value = emptyList()
            AgentKeyUi.setSheetVisible(busyFlow, true)
            onDone()
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so it is not shown as an error, but the finally block still
            // hides the dialog.
            throw cause
        } catch (cause: Exception) {
            // A null exception message falls back to the localized default.
            errorFlow.value = cause.message ?: CommonUtils.localizeText("更新数据范围失败")
        } finally {
            AgentKeyUi.setDialogVisible(doneFlow, false)
        }
    }
}
