package app.wallet.ui3

import app.upload2.CollectionClient
import app.wallet.operation.MutableStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/** Loads the account transaction list. */
internal class AccountTxsLoader(
    private val accountAddress: String?,
    private val api: WalletBackend,
    private val txStatus: MutableStateHolder<TxStatus?>
) {
    suspend operator fun invoke() {
        // A null address returns without touching txStatus.
        val account = accountAddress ?:  return
        try {
            val payload = CollectionClient.secondaryInstance.fetchUploadInfo(
                key = "gateway:account-txs:$account",
                fetcher = AccountDataFetcher(api, account),
                allowStale = SessionListJob(account, txStatus)
            )
            // Parsing runs on Default, and txStatus is set only after it completes.
            txStatus.setValue(withContext(Dispatchers.Default) {
                (JsonLookupCoroutine(payload, account, null) as suspend (Any?) -> TxStatus?)(this)
            })
        } catch (cause: Exception) {
            // Cancellation is rethrown so the coroutine still stops.
            if (cause is CancellationException) throw cause
            // Other failures are ignored and the current list stays.
        }
    }
}
