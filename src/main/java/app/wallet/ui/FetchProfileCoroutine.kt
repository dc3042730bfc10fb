/*
 * Fetches a seller profile and the market snapshot in one call. A failed profile lookup falls back
 * to PublicProfileDto(address), but a failed listing fetch propagates.
 */
package app.wallet.ui

import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.MarketSnapshotDto
import io.melredex.wallet.market.api.PublicProfileDto

suspend fun fetchProfile(
    api: MarketApi,
    address: String,
): Pair<MarketSnapshotDto, PublicProfileDto> {
    val profile = runCatching { api.getPublicProfile(address) as PublicProfileDto }.getOrElse { PublicProfileDto(address) }
    val snapshot = api.listMarket() as MarketSnapshotDto
    return snapshot to profile
}
