package app.wallet.ui

import io.melredex.wallet.market.api.MarketApi

class MarketApiFetcher(
    private val apiClient: MarketApi,
) {
    /**
     * Exceptions from listMarket reach the caller unchanged.
     */
    suspend fun fetch(): Any = apiClient.listMarket()
}
