/*
 * Asks the market API for the profile that belongs to the given session's token and returns it as
 * a PublicProfileDto.
 */
package app.wallet.ui

import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.PublicProfileDto
import io.melredex.wallet.market.auth.MarketSession

internal class SessionTokenFetcher(
    private val session: MarketSession,
) {
    suspend fun fetch(): PublicProfileDto {
        return MarketApi().getOwnProfile(session.token) as PublicProfileDto
    }
}
