/*
 * Loads the market view for one account. It first checks that the account can sign and that the
 * node snapshot's verdict is OK. It then fetches listings and the account's sales on the IO
 * dispatcher and turns each into card lists. The two fetches fail independently, and each writes
 * its own error state. Loading is cleared at the end or on an early exit.
 */
package app.wallet.ui

import app.chain.NetworkVerdict
import app.chain.NodeSnapshot
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.MarketRowDto
import io.melredex.wallet.market.api.MarketSalesResponse
import io.melredex.wallet.market.api.SaleRowDto

internal class MarketDataLoader(
    private val accountId: String,
    private val cutoffMillis: Long,
    private val snapshotError: MutableState2<String?>,
    private val loading: MutableState2<Boolean>,
    private val nodeIdentity: MutableState2<NodeSnapshot?>,
    private val snapshotState: MutableState2<List<MarketOrderCard>?>,
    private val salesState: MutableState2<List<MarketSaleCard>?>,
    private val salesError: MutableState2<String?>,
) {
    suspend fun load() {
        if (accountId.isBlank()) {
            snapshotError.value = CommonUtils.localizeText("当前账户不能签名")
            loading.value = false
            return
        }
        // A null snapshot also fails this check, because its verdict reads as null rather than OK.
        if (nodeIdentity.value?.verdict != NetworkVerdict.OK) {
            snapshotError.value = CommonUtils.localizeText("节点链身份不一致")
            loading.value = false
            return
        }
        loading.value = true
        val api = MarketApi()
        try {
            val listingsResponse = withContext(Dispatchers.IO) {
                MarketApiFetcher(api = api).getListings()
            }
            snapshotState.value = CommonUtils.toOrderCards(listingsResponse.listings as List<MarketRowDto>, accountId, cutoffMillis)
            // The error is cleared only after a successful mapping, and the catch below does not
            // touch snapshotState, so a failed refresh keeps the previous cards alongside the new
            // message.
            snapshotError.value = null
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // market error.
            throw exception
        } catch (exception: Exception) {
            snapshotError.value = exception.message ?: CommonUtils.localizeText("市场数据没读到")
        }
        // This runs even when the listings fetch failed, so sales can still appear on their own.
        try {
            val salesResponse = withContext(Dispatchers.IO) {
                SalesByAddressFetcher(
                    api,
                    accountId,
                ).fetch() as MarketSalesResponse
            }
            salesState.value = CommonUtils.toSaleCards(accountId, salesResponse.sales as List<SaleRowDto>)
            salesError.value = null
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            salesError.value = exception.message ?: CommonUtils.localizeText("市场数据没读到")
        }
        loading.value = false
    }
}
