/*
 * Checks which chain the node at the address in addressState belongs to and reports the answer
 * through the state holders. run sets the loading flag and clears the result, asks the node for
 * its chain id and block height, and passes the chain id to BaseEncoder.validateChainId. The
 * verdict sets validState and a localized result text. Any exception becomes an invalid verdict
 * with a connection-failure text. busyState and loadingState are written after either path.
 */
package app.wallet.ui3

import app.market.ui.BaseEncoder
import app.wallet.operation.MutableStateHolder
import app.util2.CommonUtils as UiText

internal class NodeChainCheck(
    private val loadingState: MutableStateHolder<Boolean?>,
    private val resultState: MutableStateHolder<String?>,
    private val addressState: MutableStateHolder<String>,
    private val validState: MutableStateHolder<Boolean?>,
    private val busyState: MutableStateHolder<String?>,
) {
    suspend fun run() {
        loadingState.value = true
        resultState.value = ""
        val url = addressState.value
        try {
            val info = fetchNodeStatus(url)
            val remoteName = info.first
            // If the conversion to Long throws, the catch below reports it as a connection
            // failure.
            val block = info.second.toLong()
            when (BaseEncoder.validateChainId(remoteName, null)) {
                app.chain.NetworkVerdict.NOT_PIMU -> {
                    validState.value = false
                    resultState.value = UiText.formatText(
                        "这不是 Pimu 节点（chain_id={0}）",
                        remoteName ?: "?",
                    )
                }

                app.chain.NetworkVerdict.MISSING_CHAIN_ID -> {
                    validState.value = false
                    resultState.value = UiText.localizeText("该节点没有返回 chain_id，无法确认是哪条链")
                }

                else -> {
                    validState.value = true
                    // Any verdict other than the two above counts as valid. A negative height
                    // shows as ?, so -1 prints ? while 1200 prints 1200.
                    resultState.value = UiText.formatText(
                        "chain_id：{0} · 高度 {1}",
                        remoteName ?: "?",
                        if (block >= 0) block else "?",
                    )
                }
            }
        } catch (e: Exception) {
            validState.value = false
            resultState.value = UiText.formatText(
                "无法连接：{0}",
                UploadErrorMessages.toUserMessage(e.message),
            )
        }
        // busyState keeps the URL that was checked last, whatever the outcome.
        busyState.value = url
        loadingState.value = false
    }
}
