/*
 * Composes the market page from local state. Query, filter, sort and a reload counter drive three
 * effects: one loads the UI config, one fetches the snapshot and one runs the search. Every
 * recomposition rebuilds the rows from the snapshot by filter, then search hits, then sort. It
 * packs them with their callbacks into a MarketRenderState. Bumping reloads reruns the config and
 * snapshot loads, and a query change reruns only the search.
 */
package app.market

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.chain.NodeSettings
import app.market.ui.ErrorMessage
import app.market.ui.SkeletonBlock
import app.util2.CommonUtils
import app.wallet.model.RootValue
import app.wallet.nav.BridgeCallback
import app.wallet.ui.MarketApiFetcher
import app.wallet.ui.MarketFilter
import app.wallet.ui.MarketRenderState
import app.wallet.ui.MarketSort
import app.wallet.ui.MarketStats
import app.wallet.ui.MarketUiConfigLoader
import app.support.AppSupport
import app.wallet.ui.searchToken
import app.wallet.ui3.rememberWalletViewModel
import io.melredex.wallet.wallet.StoredWallet
import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.MarketRowDto
import io.melredex.wallet.market.api.MarketSnapshotDto
import io.melredex.wallet.market.config.MarketUiAction
import io.melredex.wallet.market.config.MarketUiConfig
import io.melredex.wallet.market.config.MarketUiScreen
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.math.BigInteger
import kotlin.coroutines.cancellation.CancellationException

/**
 * The market: the listings from /api/market, searched, filtered and sorted, in the render state
 * that the market UI config's screen is drawn from. A tap on a listing opens it by intent id.
 * Actions (a config's buttons) go through the same handler the bridge uses for navigate and
 * openExternal; refresh, setSearch, setFilter and setSort act on this screen's own state.
 */
@Composable
fun MarketScreen(
    onOpenIntent: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    onMine: () -> Unit,
    onOrders: () -> Unit,
    onProfile: () -> Unit,
) {
    var query by remember { mutableStateOf("") }
    var filter by remember { mutableStateOf(MarketFilter.ALL) }
    var sort by remember { mutableStateOf(MarketSort.NEW) }
    var snapshot by remember { mutableStateOf<MarketSnapshotDto?>(null) }
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    // reloads is only an effect key: incrementing it restarts both effects keyed on it.
    var reloads by remember { mutableStateOf(0) }

    // The market UI config for the node's chain: the bundled one, or a newer signed one.
    val context = LocalContext.current
    val config = remember { T.Y_2<MarketUiConfig?>(null) }
    val configError = remember { T.Y_2<String?>(null) }
    // Keyed on reloads, so a refresh reloads the config too, with the chain id read again from the
    // saved node URL.
    LaunchedEffect(reloads) {
        val chainId = T.Y_2<Long?>(NodeSettings.chainIdFor(NodeSettings.loadNodeUrl(context)))
        MarketUiConfigLoader(context.applicationContext, chainId, config, configError)()
    }

    LaunchedEffect(reloads) {
        loading = true
        try {
            snapshot = MarketApiFetcher(api = MarketApi()).getListings()
            // A successful load clears an earlier error. A failed one keeps the previous snapshot,
            // so its rows stay beside the error.
            error = null
        } catch (exception: CancellationException) {
            // Rethrowing skips loading = false below, so a cancelled load leaves loading true.
            throw exception
        } catch (exception: Exception) {
            // A null exception message falls back to a localized text.
            error = exception.message ?: CommonUtils.localizeText("市场数据没读到")
        }
        loading = false
    }

    // The market's search (/api/search through searchToken): the ids found for the query.
    val searchQuery = remember { T.Y_2<Any?>("") }
    val found = remember { T.Y_2<Any?>(null) }
    // Keyed on query, so each edit cancels the running search and starts a new one.
    LaunchedEffect(query) {
        searchQuery.value = query
        searchToken(MarketRepository(), searchQuery, found)
    }
    val me = (rememberWalletViewModel().currentWallet.value as StoredWallet?)?.address

    val listings = (snapshot?.listings ?: emptyList<Any?>()).map { it as MarketRowDto }
    val needle = query.trim()
    // Until a search has stored its id set this is null, and then any non-blank query shows no
    // rows.
    val hits = found.value as Set<*>?
    val rows = listings
        .filter {
            when (filter) {
                MarketFilter.ALL -> true
                // Seller and wallet address are compared ignoring letter case.
                MarketFilter.MINE -> it.seller.equals(me, ignoreCase = true)
                MarketFilter.LISTED -> it.active && it.escrow == null
                MarketFilter.ESCROW -> it.escrow != null
            }
        }
        .filter {
            // needle is trimmed, so a whitespace-only query skips the search filter.
            needle.isEmpty() || hits?.contains(it.intentId) == true
        }
        .let { found ->
            when (sort) {
                MarketSort.NEW -> found
                // Prices are wei strings compared as BigInteger. Unparsable ones sort as zero, so
                // "abc" lands with "0", ahead of "5".
                MarketSort.PRICE_ASC -> found.sortedBy { it.priceWei.toBigIntegerOrNull() ?: BigInteger.ZERO }
                MarketSort.PRICE_DESC -> found.sortedByDescending { it.priceWei.toBigIntegerOrNull() ?: BigInteger.ZERO }
            }
        }
    val stats = snapshot?.let {
        // Counts run over the whole snapshot, not the filtered rows, and stats stay null until a
        // snapshot exists.
        MarketStats(listings.size, listings.count { row -> row.active && row.escrow == null }, listings.count { row -> row.escrow != null })
    }
    // navigate and openExternal: the routes and the intent-id rule of the bridge's market handler.
    val routeAction = remember { BridgeCallback(onMine, onOrders, onProfile, onOpenIntent, onOpenUrl, 5) }
    // A missing key or a non-primitive value gives null.
    fun param(action: MarketUiAction, key: String): String? = (action.params[key] as? JsonPrimitive)?.content
    val state = MarketRenderState(
        snapshot,
        RootValue(buildJsonObject {
            put("loading", loading)
            // count is the filtered and searched row count, not the snapshot size.
            put("count", rows.size)
            put("query", query)
            put("filter", filter.name)
            put("sort", sort.name)
            // Without an error the key is absent rather than null.
            error?.let { put("error", it) }
        }),
        rows,
        stats,
        loading,
        error,
        false,
        false,
        query,
        filter,
        sort,
        me,
        { value: Any? -> query = value as String },
        { value: Any? -> filter = value as MarketFilter },
        { value: Any? -> sort = value as MarketSort },
        { reloads++ },
        {},
        { intentId: Any? -> onOpenIntent(intentId as String) },
        { value: Any? ->
            val action = value as MarketUiAction
            // setFilter and setSort match enum names ignoring case and ignore unknown or missing
            // names. setSearch without a query clears it, and every other type goes to the bridge
            // callback.
            when (action.type) {
                "refresh" -> reloads++
                "setSearch" -> query = param(action, "query").orEmpty()
                "setFilter" -> param(action, "filter")?.let { name -> MarketFilter.values().firstOrNull { it.name.equals(name, true) } }?.let { filter = it }
                "setSort" -> param(action, "sort")?.let { name -> MarketSort.values().firstOrNull { it.name.equals(name, true) } }?.let { sort = it }
                else -> routeAction.invoke(action)
            }
            Unit
        },
    )

    // The page is the market UI config's "market" screen, drawn by the config renderer.
    val screen = (config.value?.screens as Map<*, *>?)?.get("market") as MarketUiScreen?
    when {
        // With no market screen yet, a config error is shown with state.onRetry; otherwise a
        // skeleton is shown.
        screen != null -> AppSupport.renderScreen(screen, state)
        configError.value != null -> ErrorMessage(configError.value!!, state.onRetry)
        else -> SkeletonBlock()
    }
}
