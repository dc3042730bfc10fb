/*
 * Loads one seller's market page by fetching the profile and listings on the IO dispatcher. It
 * then publishes a header state and the seller's sorted active rows.
 */
package app.wallet.ui

import app.wallet.operation.MutableState2
import app.wallet.ui3.AddressFormatter
import app.util2.CommonUtils
import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.MarketRowDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMarket(
    query: String,
    loadingState: MutableState2<Any?>,
    errorState: MutableState2<Any?>,
    profileState: MutableState2<Any?>,
    rowsState: MutableState2<Any?>,
) {
    loadingState.value = true
    errorState.value = null
    try {
        val api = MarketApi()
        val (snapshot, profile) = withContext(Dispatchers.IO) {
            fetchProfile(api, query)
        }
        // The name is the trimmed nickname, or the formatted address when the nickname is blank.
        // The flag records whether a nickname exists, so "  " gives the address and false.
        profileState.value = MarketSellerHeaderState(
            profile.address,
            profile.nickname.trim().ifBlank { AddressFormatter.formatAddress(profile.address) },
            profile.nickname.trim().isNotEmpty(),
            profile.hasAvatar,
        )
        rowsState.value = (snapshot.listings as List<MarketRowDto>)
            .filter { it.active && it.seller.equals(query, ignoreCase = true) }
            .sortedWith(RowComparator(2) as Comparator<MarketRowDto>)
    } catch (exception: CancellationException) {
        // Cancellation is rethrown rather than shown as an error, so loadingState is not cleared
        // on that path.
        throw exception
    } catch (exception: Exception) {
        // Other failures keep the old profile state and replace the rows with an empty list.
        errorState.value = exception.message ?: CommonUtils.localizeText("市场数据没读到")
        rowsState.value = emptyList<MarketRowDto>()
    }
    loadingState.value = false
}
