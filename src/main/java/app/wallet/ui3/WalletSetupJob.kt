/*
 * Submits a chain action for a stored wallet through the input holder and, on failure, builds an
 * error message naming the failed step. The loading flag, error flag and step name are reset on
 * every exit.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import io.melredex.wallet.wallet.StoredWallet
import app.upload2.ChainActionCoroutine
import app.util2.CommonUtils
import kotlin.coroutines.cancellation.CancellationException

internal class WalletSetupJob(
    private val service: InputHolder,
    private val viewModel: WalletRepository,
    private val wallet: StoredWallet,
    private val action: () -> Unit,
    private val progressLog: MutableState<String>,
    private val stepName: MutableState<String>,
    private val resultSink: MutableState<String>,
    private val detailText: MutableState<String>,
    private val errorText: MutableState<String>,
    private val loadingFlag: MutableState<Boolean>,
    private val errorFlag: MutableState<String>,
) {
    suspend fun run() {
        try {
            service.submit(
                false,
                ChainActionCoroutine(viewModel, wallet, action, progressLog, stepName, resultSink, detailText) as (Any?) -> Any?,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The step name is read here, before the finally block clears it; if stageIndex gives
            // 3, the label at index 2 is used.
            val stageIndex = UploadStages.stageIndex(stepName.value)
            val status = UploadStages.collectionStepLabels() as List<FlowStep>
            val failedStep = stageIndex.minus(1)
            val stageTitle = status.getOrNull(failedStep)?.title
            detailText.value = ""
            val msg = error.message
            // When no label exists at that index, as when stageIndex gives 0, the raw message is
            // shown, or a localized fallback if there is none.
            errorText.value = stageTitle?.let { CommonUtils.formatText("「{0}」这一步没过去：{1}", it, msg ?: "?") }
                ?: msg ?: CommonUtils.localizeText("创建失败")
        } finally {
            loadingFlag.value = false
            errorFlag.value = ""
            stepName.value = ""
        }
    }
}
