/*
 * Switches the app to a candidate RPC node only after the chain id that node reports passes
 * validation against the expected id. While the job runs, statusState holds the network name. It
 * then queries the node and either persists the URL, clears the JSON prefs cache and resets the
 * path, chain-id and extra states, or writes a translated reason into errorState. A connection
 * exception becomes a user message as well.
 */
package app.wallet.ui3

import android.content.Context
import app.chain.NodeSettings
import app.market.ui.BaseEncoder
import app.melredex.SealToastState
import app.upload2.JsonPrefsCache
import app.util2.CommonUtils
import app.wallet.operation.MutableState2

// 全局切链:先校验候选节点,再持久化为首选 RPC、清缓存。
suspend fun chainSwitchJob(
    networkName: String,
    rpcUrl: String,
    expectedChainId: String,
    context: Context,
    messageHost: SealToastState,
    statusState: MutableState2<String?>,
    errorState: MutableState2<String>,
    pathState: MutableState2<String>,
    chainIdState: MutableState2<String>,
    extraState1: MutableState2<String>,
    extraState2: MutableState2<String>
) {
    statusState.value = networkName
    // The old error is cleared up front, so a successful switch shows no stale message.
    errorState.value = ""
    try {
        val chainId = fetchNodeStatus(rpcUrl).first as String?
        when (BaseEncoder.validateChainId(chainId, expectedChainId)) {
            app.chain.NetworkVerdict.OK -> {
                NodeSettings.setNodeUrl(context, rpcUrl)
                JsonPrefsCache.clearAll()
                pathState.value = S3.o_2.U0(rpcUrl, '/')
                // chainIdState copies the trimmed URL from pathState, not the fetched chainId.
                chainIdState.value = pathState.value
                extraState1.value = ""
                extraState2.value = ""
                SealToastState.show(messageHost, CommonUtils.trFormat("已切换到 {0}", networkName), false, true, null, null, 26)
            }

            app.chain.NetworkVerdict.OTHER_PIMU_NETWORK -> {
                errorState.value = CommonUtils.trFormat("该节点的网络不是{0}（chain_id：{1}）", networkName, chainId ?: "?")
            }

            app.chain.NetworkVerdict.MISSING_CHAIN_ID -> {
                errorState.value = CommonUtils.tr("该节点没有返回 chain_id，无法确认是哪条链")
            }

            app.chain.NetworkVerdict.NOT_PIMU -> {
                errorState.value = CommonUtils.trFormat("这不是 Pimu 节点（chain_id={0}），不能切换", chainId ?: "?")
            }
        }
    } catch (e: Exception) {
        errorState.value = CommonUtils.trFormat("无法连接：{0}", UploadErrorMessages.toUserMessage(e.message))
    } finally {
        // This runs after success, after each verdict error and after an exception, so the status
        // never stays set.
        statusState.value = null
    }
}
