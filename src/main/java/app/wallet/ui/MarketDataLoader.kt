package app.wallet.ui

import app.chain.NetworkVerdict
import app.chain.NodeSnapshot
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.melredex.wallet.market.api.MarketApi

internal class MarketDataLoader(
    private val accountId: String,
    private val cutoffMillis: Long,
    private val snapshotError: MutableState2<String?>,
    private val loading: MutableState2<Boolean>,
    private val nodeIdentity: MutableState2<NodeSnapshot?>,
    private val snapshotState: MutableState2<MarketSnapshot?>,
    private val salesState: MutableState2<MarketSalesPage?>,
    private val salesError: MutableState2<String?>,
) {
    suspend fun load() {
        if (accountId.isBlank()) {
            snapshotError.value = CommonUtils.localizeText("当前账户不能签名")
            loading.value = false
            return
        }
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
            snapshotState.value = CommonUtils.toMarketSnapshot(listingsResponse.listings, accountId, cutoffMillis)
            snapshotError.value = null
        } catch (exception: Exception) {
            snapshotError.value = exception.message ?: CommonUtils.localizeText("市场数据没读到")
        }
        try {
            val salesResponse = withContext(Dispatchers.IO) {
                SalesByAddressFetcher(
                    api = api,
                    accountId = accountId,
                ).getSales()
            }
            salesState.value = CommonUtils.toMarketSalesPage(accountId, salesResponse.sales)
            salesError.value = null
        } catch (exception: Exception) {
            salesError.value = exception.message ?: CommonUtils.localizeText("市场数据没读到")
        }
        loading.value = false
    }
}
