package app.shared

import app.wallet.ui.MarketCommands
import app.wallet.ui.MarketRenderState
import io.melredex.wallet.market.config.MarketUiAction

/** The action buttons of a market UI config: which action types run, and handing one to the screen. */
object MarketActions {
    @JvmField
    val allowed: Set<*> = MarketCommands.commandNames

    @JvmStatic
    fun dispatch(state: MarketRenderState, action: MarketUiAction) {
        state.onAction.invoke(action)
    }
}
