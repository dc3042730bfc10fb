/*
 * Fetches the market snapshot and casts the untyped result; any other type throws
 * ClassCastException.
 */
package app.wallet.ui

import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.MarketSnapshotDto

class MarketApiFetcher(
    private val api: MarketApi,
) {
    suspend fun getListings(): MarketSnapshotDto = api.listMarket() as MarketSnapshotDto
}
