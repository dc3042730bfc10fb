/*
 * Fetches an account's transaction data through the secondary CollectionClient under a cache key
 * built from the account, and publishes the parsed result into txStatus. The onCached callback
 * hands cached data to loadSessionList.
 */
package app.wallet.ui3

import app.upload2.CollectionClient
import app.wallet.operation.MutableStateHolder
import app.wallet.operation.MutableState2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/** Loads the account transaction list. */
internal class AccountTxsLoader(
    private val accountAddress: String?,
    private val api: WalletRepository,
    private val txStatus: MutableStateHolder<Any?>
) {
    suspend operator fun invoke() {
        // A null address means there is nothing to load, so txStatus is left untouched.
        val account = accountAddress ?:  return
        try {
            val payload = CollectionClient.secondaryInstance.fetchUploadInfo(
                cacheKey = "gateway:account-txs:$account",
                fetch = AccountDataFetcher(api, account),
                onCached = { loadSessionList(it, account, txStatus as MutableState2<Any?>) }
            )
            // Parsing runs on Dispatchers.Default, and txStatus changes only after both the fetch
            // and the parse succeed.
            txStatus.value = withContext(Dispatchers.Default) {
                (JsonLookupCoroutine(payload, account, null) as suspend (Any?) -> Any?)(this)
            }
        } catch (cause: Exception) {
            if (cause is CancellationException) throw cause
            // Other failures are ignored and the current list stays.
        }
    }
}
