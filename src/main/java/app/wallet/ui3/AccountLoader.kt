package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.upload2.CollectionClient
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * The history screen's refresh (WalletOperationTask variant 9). The account's events go to
 * [onEvents] (the screen's event list); the gateway intents fill [intentsByRoot] and
 * [refundsByIntent]; the upload sessions fill [sessionSummaries] and [refundsByClosedAt]. The Java
 * caller passes null for the trailing continuation slot.
 */
class AccountLoader(
    private val repository: WalletRepository,
    private val refreshing: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val onEvents: (Any?) -> Any?,
    private val intentsByRoot: MutableState<Any?>,
    private val refundsByIntent: MutableState<Any?>,
    private val sessionSummaries: MutableState<Any?>,
    private val refundsByClosedAt: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no wallet there is nothing to list; the screen shows its no-account item.
        val address = (repository.activeWallet.value as StoredWallet?)?.address ?: return
        refreshing.value = true
        message.value = ""
        try {
            // The cached list shows first, then the fresh one replaces it.
            val events = CollectionClient.secondaryInstance.fetchUploadInfo(
                "gateway:account-txs:$address",
                AccountDataFetcher(repository, address, null, 8),
            ) { onEvents(withContext(Dispatchers.Default) { loadJsonList(it, address) }) }
            onEvents(withContext(Dispatchers.Default) { loadJsonList(events.value, address) })
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            message.value = error.message ?: CommonUtils.localizeText("网络异常")
        }
        // Sessions and intents only enrich the rows: a failed load keeps the maps from before.
        val sessions = JsonFetcher(repository, address)()
        if (sessions != null) {
            sessionSummaries.value = withContext(Dispatchers.Default) { SessionSummaries.sessionSummaries(sessions) }
            refundsByClosedAt.value = withContext(Dispatchers.Default) { SessionSummaries.closedSessionRefunds(sessions) }
        }
        val intents = loadIntents(address)
        if (intents != null) {
            intentsByRoot.value = withContext(Dispatchers.Default, IntentsByFileRoot(intents, null) as suspend CoroutineScope.() -> Any?)
            refundsByIntent.value = withContext(Dispatchers.Default, ParseRefundedFees(intents, null) as suspend CoroutineScope.() -> Any?)
        }
        refreshing.value = false
    }

    /** The account's intents, from the gateway or else straight from the chain client; null when both fail. */
    private suspend fun loadIntents(address: String): JsonObject? = try {
        CollectionClient.secondaryInstance.fetchUploadInfo(
            "explorer:intents:$address",
            AccountDataFetcher(repository, address, null, 2),
        ) { }.value
    } catch (error: Exception) {
        if (error is CancellationException) throw error
        runCatching { repository.selectedWallet().getUserIntents(address) }.getOrNull()
    }
}
