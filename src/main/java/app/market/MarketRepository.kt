package app.market

import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.MarketSnapshotDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Market reads for the screens: the whole snapshot (`/api/market`) and the ids a search
 * (`/api/search`) finds. Failures come back as a failed Result, cancellation is rethrown.
 */
class MarketRepository(private val api: MarketApi = MarketApi()) {

    // Named plainly for MarketReadContinuation, which re-enters it from Java.
    @JvmName("fetchSnapshot")
    suspend fun fetchSnapshot(): Result<MarketSnapshotDto> = runCatchingNonCancel {
        api.listMarket() as MarketSnapshotDto
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("fetchSnapshotByKey")
    suspend fun fetchSnapshotByKey(key: String?): Result<List<String>> = runCatchingNonCancel {
        // search takes its continuation under a named type, so it is passed by hand.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            api.search(key.orEmpty(), FetchSnapshotByKeyLambda(cont as Continuation<Any>))
        } as List<String>
    }

    private inline fun <T> runCatchingNonCancel(block: () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
