/*
 * Runs a search lookup for a query on the IO dispatcher and publishes its results to a state sink.
 */
package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchListJob(
    private val resultSink: MutableState<List<Any?>>,
    private val context: Context,
    private val query: String,
) {
    suspend fun run() {
        // An empty query clears the list without a lookup; a blank one still searches.
        if (query.isEmpty()) {
            resultSink.value = emptyList()
        } else {
            val lookup = SearchLookup(context, query, null)
            val results = withContext(Dispatchers.IO, lookup)
            resultSink.value = results
        }
    }
}
