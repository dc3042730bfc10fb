/*
 * Searches snapshot keys for the trimmed query after a short wait. It stores a Set, or null when
 * the query is blank or the lookup fails.
 */
package app.wallet.ui

import app.market.MarketRepository
import app.wallet.operation.MutableState2
import kotlinx.coroutines.delay

suspend fun searchToken(
    repository: MarketRepository,
    queryState: MutableState2<Any?>,
    resultsState: MutableState2<Any?>,
) {
    val query = (queryState.value as String).trim()
    if (query.isEmpty()) {
        resultsState.value = null
        return
    }
    // Debounce before querying
    delay(180)
    resultsState.value = repository.fetchSnapshotByKey(query).getOrNull()?.toSet()
}
