package app.wallet.ui3

import app.wallet.operation.MutableState2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The history screens' effects (EventTypes hands them to LaunchedEffect). The Java callers pass
// the states as they hold them and null for the trailing continuation slot.

/** Loads one transaction's detail with the account's summaries; the work is TxHistoryLoader's. */
@Suppress("UNUSED_PARAMETER")
class LoadHistoryTask(
    walletAddress: String?,
    repository: WalletRepository,
    txHash: String,
    errorMessage: MutableState2<Any?>,
    recordNotFound: MutableState2<Any?>,
    summaries: MutableState2<Any?>,
    related: MutableState2<Any?>,
    detail: MutableState2<Any?>,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val loader = TxHistoryLoader(walletAddress, repository, txHash, errorMessage, recordNotFound, summaries, related, detail)

    override suspend fun invoke(scope: CoroutineScope) = with(loader) { scope.load() }
}
