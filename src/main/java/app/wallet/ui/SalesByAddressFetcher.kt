/*
 * Requests up to 20 sales for one address from the market API's sales endpoint and returns the
 * mapped result untyped.
 */
package app.wallet.ui

import app.upload2.ResultMapper
import app.util.StringUtils
import io.melredex.wallet.market.api.MarketApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SalesByAddressFetcher(
    private val apiClient: MarketApi,
    private val address: String,
) {
    suspend fun fetch(): Any? {
        // A blank address fails with IllegalArgumentException before any URL is built.
        require(!StringUtils.isBlank(address)) { "address must not be blank" }
        // The path segments are appended after whatever path baseUrl already has.
        val url = apiClient.baseUrl.newBuilder().run {
            addPathSegment("api")
            addPathSegment("sales")
            addQueryParameter("limit", "20")
            addQueryParameter("address", address)
            build()
        }
        // MarketApi.execute receives the continuation and either returns a value at once or
        // suspends and resumes cont later.
        val salesByAddressResult: Any? = suspendCoroutineUninterceptedOrReturn { cont ->
            MarketApi.execute(apiClient, url, null, null, ResultMapper(4), cont, 6)
        }
        return salesByAddressResult
    }
}
