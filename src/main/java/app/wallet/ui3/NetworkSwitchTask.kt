/*
 * Switches the wallet to a node URL only after checking the chain id that node reports, and drives
 * a set of UI state holders through the attempt. run raises the switching and loading flags,
 * clears the status flag and message, fetches the node status, and lets the chain-id verdict
 * decide. A rejection writes a message and returns, while any other verdict saves the URL, clears
 * the JSON prefs cache, resets the selection state and shows a toast.
 */
package app.wallet.ui3

import app.wallet.components.show
import android.content.Context
import app.chain.NetworkVerdict
import app.chain.NodeSettings
import app.market.ui.BaseEncoder
import app.melredex.SealToastState
import app.upload2.JsonPrefsCache
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder

class NetworkSwitchTask(
    private val networkUrl: String,
    private val context: Context,
    private val notifier: SealToastState,
    private val switchingFlag: MutableStateHolder<Boolean>,
    private val loadingState: MutableStateHolder<Boolean>,
    private val statusFlag: MutableStateHolder<Boolean>,
    private val message: MutableStateHolder<String>,
    private val shortName: MutableStateHolder<String>,
    private val displayName: MutableStateHolder<String>,
    private val selectedUrl: MutableStateHolder<String>,
    private val chainIdState: MutableStateHolder<String>,
    private val doneFlag: MutableStateHolder<Boolean>
) {
    suspend fun run() {
        setDialogVisible(switchingFlag, true)
        loadingState.value = true
        setBooleanValue(statusFlag, false)
        message.value = ""
        try {
            // Only the chain id from the status pair is used; any exception thrown here skips to
            // the catch block.
            val (chainId, _) = fetchNodeStatus(networkUrl)
            // Only the two rejecting verdicts stop the switch; every other verdict, OK included,
            // falls through to else and switches.
            when (val verdict = BaseEncoder.validateChainId(chainId, "pimu-testnet-v2")) {
                NetworkVerdict.NOT_PIMU -> {
                    message.value = CommonUtils.formatText("这不是 Pimu 节点（chain_id={0}），不能切换", (chainId ?: "?"))
                    return
                }

                NetworkVerdict.MISSING_CHAIN_ID -> {
                    message.value = CommonUtils.localizeText("该节点没有返回 chain_id，无法确认是哪条链")
                    return
                }

                else -> {
                    NodeSettings.setNodeUrl(context, networkUrl)
                    JsonPrefsCache.clearAll()
                    val nodeShort = networkUrl.substringAfterLast('/')
                    shortName.value = nodeShort
                    displayName.value = shortName.value
                    selectedUrl.value = ""
                    chainIdState.value = ""
                    // Uses the name of the first gateway entry whose URL matches by sameNode, or
                    // the custom-node label when none matches.
                    val presetLabel = (NodeSettings.gatewayEntries(networkUrl) as List<Pair<String, String>>)
                        .firstOrNull { sameNode(it.second, networkUrl) }
                        ?.first
                        ?: CommonUtils.localizeText("自定义节点")
                    notifier.show(
                        when (verdict) {
                            // Non-OK verdicts still report success but say whether the node is
                            // mainnet or warn that it is not the default testnet.
                            NetworkVerdict.OK -> CommonUtils.formatText("已切换到 {0}", presetLabel)
                            else -> if (chainId == "pimu-mainnet")
                                CommonUtils.formatText(
                                    "已切换到主网（{0}）",
                                    chainId ?: "?"
                                ) else CommonUtils.formatText("已切换（{0}），注意不是默认测试网", chainId ?: "?")
                        }, isSuccess = true
                    )
                    doneFlag.value = false
                }
            }
        } catch (error: Exception) {
            message.value = CommonUtils.formatText("无法连接：{0}", error.message.toUserMessage())
        } finally {
            // Runs on early returns too, so both flags are always lowered.
            setDialogVisible(switchingFlag, false)
            loadingState.value = false
        }
    }
}
