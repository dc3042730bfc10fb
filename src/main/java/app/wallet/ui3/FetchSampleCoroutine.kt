/*
 * Requests sample data for sampleId from the selected wallet and shows a toast with a mapped error
 * if the request fails. It then stores the response in resultFlow and clears loadingFlow.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.operation.MutableStateHolder
import app.melredex.SealToastState
import app.util2.CommonUtils
import java.util.concurrent.CancellationException

suspend fun fetchSample(
    resultFlow: MutableStateHolder<Any?>,
    loadingFlow: MutableStateHolder<Any?>,
    client: WalletRepository,
    sampleId: String,
    messenger: SealToastState
) {
    val response = runCatching {
        client.selectedWallet().request("/das/sample/${sampleId}?n=6")
    }
    val message = response.exceptionOrNull()
    // runCatching also catches cancellation. That is rethrown, so the flows below are left as they
    // are.
    if (message is CancellationException) throw message
    if (message != null && message !is CancellationException) {
        val detail: String = UploadErrorMessages.toUserMessage(message.message)
        messenger.show(CommonUtils.formatText("抽样失败：{0}", detail), true)
    }
    // On failure, getOrNull stores null here, replacing any earlier sample.
    resultFlow.value = response.getOrNull()
    loadingFlow.value = false
}
