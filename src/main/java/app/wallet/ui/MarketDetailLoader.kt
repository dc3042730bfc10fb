/*
 * Loads a market detail into shared Compose state: it publishes a loading state for the trimmed
 * id, suspends on the API call, then writes the result or error only if the state still holds that
 * id.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableState
import app.util2.CommonUtils
import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.MarketRowDto
import java.util.concurrent.CancellationException

/**
 * 通过 `marketApi.getMarketItem` 拉取市场详情，并只在 intentId 未变时写回状态。
 *
 * @param rawIntent 只取 trim 后的值。
 */
internal suspend fun MarketDetailLoader(
    rawIntent: String,
    marketApi: MarketApi,
    stateHolder: MutableState<MarketDetailState>,
) {
    // Surrounding whitespace is dropped, so " btc " and "btc" count as one id; a blank id returns
    // before any state is written.
    val intentId = rawIntent.trim()
    if (intentId.isEmpty()) return
    val langId = intentId.trim()
    stateHolder.value =
        if (langId.isEmpty()) {
            MarketDetailState(
                langId, false, null,
                CommonUtils.localizeText("市场数据没读到"),
            )
        } else {
            MarketDetailState(
                langId,
                true, null,
                null,
            )
        }
    try {
        val dto: MarketRowDto = marketApi.getMarketItem(intentId) as MarketRowDto
        // Reread after suspending: if another load has since set a different id, this stale result
        // is discarded and the newer state kept.
        val cur = stateHolder.value
        stateHolder.value =
            if (cur.intentId == intentId.trim()) {
                MarketDetailState.copyWithDetail(cur, dto, null)
            } else {
                cur
            }
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than stored as an error, so the loading state stays as
        // it was.
        throw e
    } catch (e: Exception) {
        val cur = stateHolder.value
        stateHolder.value =
            if (cur.intentId == intentId.trim()) {
                MarketDetailState.copyWithDetail(cur, null, e.message ?: e::class.java.simpleName)
            } else {
                cur
            }
    }
}
