/*
 * Runs as a coroutine body that checks a candidate backup gateway's chain id against the network
 * expected for the current node, and stores the gateway only if the check passes. Loading is
 * switched on first, and the finally block switches it off again, so early returns and exceptions
 * also clear it. The three rejecting verdicts each set an error message and stop. Any other
 * verdict goes on to NodeSettings.addGateway, and its status either becomes an error message or
 * leads to reloading the list, pushing it into GatewayRegistry, refreshing it and showing a
 * snackbar.
 */
package app.wallet.ui3

import app.wallet.components.show
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import app.chain.GatewayRegistry
import app.chain.NodeSettings
import app.market.ui.BaseEncoder
import app.melredex.SealToastState
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder

class AddBackupRpcJob(
    private val url: String,
    private val context: Context,
    private val snackbarHost: SealToastState,
    private val loading: MutableStateHolder<Boolean>,
    private val pending: MutableStateHolder<Boolean?>,
    private val errorMessage: MutableStateHolder<String?>,
    private val urlInput: MutableStateHolder<String?>,
    private val nodeList: MutableStateHolder<List<String?>?>,
    private val added: MutableStateHolder<Boolean?>,
    private val successMessage: MutableStateHolder<String?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Java launches it as the suspend lambda it stands for, with a trailing (unused) continuation.
    constructor(url: String, context: Context, snackbarHost: SealToastState, loading: MutableStateHolder<Boolean>, pending: MutableStateHolder<Boolean?>, errorMessage: MutableStateHolder<String?>, urlInput: MutableStateHolder<String?>, nodeList: MutableStateHolder<List<String?>?>, added: MutableStateHolder<Boolean?>, successMessage: MutableStateHolder<String?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(url, context, snackbarHost, loading, pending, errorMessage, urlInput, nodeList, added, successMessage)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loading.value = true
        pending.value = false
        errorMessage.value = ""
        try {
            // Only the first element of the returned pair is used, as the candidate's chain id; if
            // this call fails, the exception goes to the catch below, which shows a connection
            // error.
            val chainIdResp = fetchNodeStatus(url).first
            val defaultNode = chainIdResp
            val primaryUrl = "https://rpc.orbit.example/rpc"
            // The primary gateway is always mainnet; otherwise ask the gateway and fall back to testnet
            val expectedChainId = if (sameNode(urlInput.value.orEmpty(), primaryUrl)) "pimu-mainnet" else runCatching {
                // A null input makes !! throw inside runCatching, so a null input, a failed call
                // or a blank result all end up at the testnet default.
                fetchNodeStatus(urlInput.value!!).first
            }.getOrNull()?.takeIf { s -> s.isNotBlank() } ?: "pimu-testnet-v2"
            // For example, a gateway that reports the testnet id while the expected id is mainnet
            // gets a rejecting verdict and is never added.
            when (BaseEncoder.validateChainId(defaultNode, expectedChainId)) {
                app.chain.NetworkVerdict.NOT_PIMU -> {
                    // A null chain id is shown as "?" in the message.
                    errorMessage.value = CommonUtils.formatText(
                        "这不是 Orbit 节点（chain_id={0}）",
                        defaultNode ?: "?"
                    )
                    return
                }
                app.chain.NetworkVerdict.OTHER_PIMU_NETWORK -> {
                    errorMessage.value = CommonUtils.formatText(
                        "该网关属于另一条网络（chain_id：{0}）",
                        defaultNode ?: "?"
                    )
                    return
                }
                app.chain.NetworkVerdict.MISSING_CHAIN_ID -> {
                    errorMessage.value = CommonUtils.localizeText("该网关没有返回 chain_id，无法确认是哪条链")
                    return
                }
                else -> {
                    // A null status means the gateway was stored; any other value names the reason
                    // it was refused.
                    val status = NodeSettings.addGateway(context, url, urlInput.value)
                    if (status != null) {
                        errorMessage.value = when (status) {
                            "duplicate" -> CommonUtils.localizeText("这个网关已在列表里")
                            "limit" -> CommonUtils.formatText("最多只能添加 {0} 个备用网关", 4)
                            "primary" -> CommonUtils.localizeText("这就是当前节点地址")
                            else -> CommonUtils.localizeText("网关地址无效")
                        }
                        return
                    }
                    nodeList.value = NodeSettings.gatewaysFor(context, urlInput.value) as List<String?>
                    GatewayRegistry.setGateways(nodeList.value)
                    // This suspends until refreshGateways resumes the continuation, or carries on
                    // at once if refreshGateways returns a result directly.
                    suspendCoroutineUninterceptedOrReturn<Any?> { GatewayRegistry.refreshGateways(urlInput.value, it) }
                    snackbarHost.show(CommonUtils.localizeText("已添加备用网关"), false, true)
                    // Clears the add-form flags only after the snackbar has been shown.
                    added.value = false
                    successMessage.value = ""
                }
            }
        } catch (e: Exception) {
            // The exception message goes through UploadErrorMessages before it is shown.
            errorMessage.value = CommonUtils.formatText("无法连接：{0}", UploadErrorMessages.toUserMessage(e.message))
        } finally {
            loading.value = false
        }
    }
}
