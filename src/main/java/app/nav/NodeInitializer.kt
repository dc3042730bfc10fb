/*
 * Suspending action that rebuilds GatewayRegistry's gateway lists from the node URL in
 * nodeUrlState, then asks that node for its chain info and shows a toast through the notifier when
 * the reported network is not accepted. Each run first clears the registry's collections, so
 * entries from earlier runs are dropped.
 */
package app.nav

import android.content.Context
import app.chain.ChainVerifier
import app.chain.NetworkVerdict
import app.chain.GatewayRegistry
import app.chain.NodeSettings
import app.melredex.SealToastState
import app.wallet.components.show
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import java.net.URI

internal class NodeInitializer(
    private val context: Context,
    private val notifier: SealToastState,
    private val nodeUrlState: MutableState2<String>,
) {
    suspend operator fun invoke() {
        // Clear gateway state from a previous init pass, then register the configured node
        // (plus the built-in gateways for the main host) and check the chain_id it reports.
        GatewayRegistry.fallbackUrls.clear()
        GatewayRegistry.urls.clear()
        GatewayRegistry.gatewayUrls.clear()
        GatewayRegistry.probeCache.clear()
        GatewayRegistry.seenUrls.clear()
        GatewayRegistry.setGateways(
            NodeSettings.gatewaysFor(this.context, nodeUrlState.value),
        )

        val bootstrap = arrayListOf(nodeUrlState.value)
        // A URL that fails to parse yields null here instead of throwing, and then simply gets no
        // extra gateways.
        val primaryHost = runCatching {
            URI(nodeUrlState.value.trim()).host?.lowercase()
        }.getOrNull()
        if (primaryHost == "trpc.chain.example") {
            bootstrap += "https://gw2.chain.example"
            bootstrap += "https://gw-cn.chain.example:18080"
        }
        // Each URL is normalized first; ones for which normalize returns null are skipped, and the
        // membership checks keep both lists free of duplicates.
        bootstrap.forEach { url ->
            GatewayRegistry.normalize(url)?.let { normalized ->
                if (normalized !in GatewayRegistry.fallbackUrls) {
                    GatewayRegistry.fallbackUrls += normalized
                }
                if (normalized !in GatewayRegistry.gatewayUrls) {
                    GatewayRegistry.gatewayUrls += normalized
                }
            }
        }

        // Any exception from the fetch, or a null result, ends the run silently with no toast.
        val info = runCatching { ChainVerifier.fetchNodeInfo(nodeUrlState.value) }.getOrNull() ?: return
        // A blank chain ID is shown as a question mark in the messages.
        val reportedId = info.chainId.ifBlank { "?" }
        when (info.verdict) {
            NetworkVerdict.OK -> Unit
            NetworkVerdict.MISSING_CHAIN_ID -> notifier.show(CommonUtils.localize("节点没有报告 chain_id，已暂停签名"))
            NetworkVerdict.NOT_PIMU ->
                notifier.show(CommonUtils.localizeFormat("当前节点不是 Example 链（{0}），已暂停签名", reportedId))
            NetworkVerdict.OTHER_PIMU_NETWORK ->
                notifier.show(CommonUtils.localizeFormat("当前节点的 chain_id 与所选网络不一致（{0}），已暂停签名", reportedId))
        }
    }
}
