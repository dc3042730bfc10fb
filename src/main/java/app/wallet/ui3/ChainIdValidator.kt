/*
 * Checks whether an RPC endpoint is on the expected chain by reading its chain id and height
 * through fetchNodeStatus, then writes the outcome as display text. The typed endpoint is used, or
 * the default one when the input is blank. The result of BaseEncoder.validateChainId sets the
 * valid flag and picks the message. Any exception counts as invalid and gives a connection
 * message. The checking flag is set at the start and cleared after the text is written.
 */
package app.wallet.ui3

import app.market.ui.BaseEncoder
import app.state.MutableStateHolder
import app.util2.CommonUtils

private class ChainIdValidator(
    private val isChecking: MutableStateHolder<Any?>,
    private val outputText: MutableStateHolder<Any?>,
    private val endpointInput: MutableStateHolder<Any?>,
    private val defaultEndpoint: MutableStateHolder<Any?>,
    private val validFlag: MutableStateHolder<Any?>,
) {

    suspend fun validate() {
        setChecking(isChecking, true)
        outputText.value = ""
        val entered = (endpointInput.value as String).trim()
        // 未输入地址时检查默认节点
        val endpoint = if (entered.isEmpty()) defaultEndpoint.value as String else entered
        val output = try {
            val (chainId, height) = fetchNodeStatus(endpoint)
            // Ordinals 1 and 3 reject the node; every other ordinal marks it valid and shows its
            // status.
            when (BaseEncoder.validateChainId(chainId, "pimu-testnet-v2").ordinal) {
                1 -> {
                    setNodeValid(validFlag, false)
                    CommonUtils.formatText("这不是 Pimu 节点（chain_id={0}），不能切换", chainId ?: "?")
                }

                3 -> {
                    setNodeValid(validFlag, false)
                    CommonUtils.localizeText("该节点没有返回 chain_id，无法确认是哪条链")
                }

                else -> {
                    setNodeValid(validFlag, true)
                    // A negative height shows as "?", so a height of -1 prints 高度 ?.
                    val heightText = if (height >= 0L) height else "?"
                    CommonUtils.formatText("chain_id：{0} · 高度 {1}", chainId ?: "?", heightText)
                }
            }
        } catch (error: Exception) {
            // Any failure, connection errors included, leaves the node marked as not switchable.
            setNodeValid(validFlag, false)
            CommonUtils.formatText(
                "无法连接：{0}",
                UploadErrorMessages.toUserMessage(error.message)
            )
        }
        // The message is published before the checking flag drops.
        outputText.value = output
        setChecking(isChecking, false)
    }
}

// The two flags the check drives: running, and whether the node may be switched to.
private fun setChecking(state: MutableStateHolder<Any?>, checking: Boolean) {
    state.value = checking
}

private fun setNodeValid(state: MutableStateHolder<Any?>, valid: Boolean) {
    state.value = valid
}
