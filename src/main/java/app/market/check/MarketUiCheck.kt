package app.market.check

import app.market.condition.MarketConditions
import io.melredex.wallet.market.config.MarketUiConfig
import io.melredex.wallet.market.config.MarketUiNode
import io.melredex.wallet.market.config.MarketUiScreen

/**
 * Whether this build can show a config that already passed validation: every screen's body is a
 * lazyColumn or lazyGrid, every node is a kind the market renderer draws, every condition is supported.
 */
object MarketUiCheck {
    private val rootTypes = setOf("lazyColumn", "lazyGrid")
    private val nodeTypes = setOf(
        "statBar", "marketStats", "column", "lazyGrid", "lazyColumn", "section", "emptyState", "notice", "spacer",
        "filterBar", "marketHeader", "marketSearch", "row", "text", "badge", "localizedText", "actionButton",
        "marketList", "errorState", "sortMenu", "divider", "skeleton",
    )

    fun check(config: MarketUiConfig): Result<MarketUiConfig> = runCatching {
        val screens = config.screens as Map<*, *>
        check(screens.isNotEmpty()) { "market UI config has no screens" }
        for ((name, value) in screens) {
            val body = (value as MarketUiScreen).body
            check(body.type in rootTypes) { "screen $name must start with a lazy list" }
            checkNode(body)
        }
        config
    }

    private fun checkNode(node: MarketUiNode) {
        check(node.type in nodeTypes) { "unsupported market UI node: ${node.type}" }
        node.visibleIf?.let { check(MarketConditions.isSupported(it, 1)) { "unsupported condition on ${node.id}" } }
        for (child in node.children as List<*>) checkNode(child as MarketUiNode)
    }
}
