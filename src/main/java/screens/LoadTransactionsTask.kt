package screens

import app.upload2.CollectionClient
import app.wallet.ui3.WalletRepository
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlin.coroutines.Continuation

/**
 * Loads the current wallet's uploaded files (its intents, as maps like the collection rows) into
 * [files], for the collections screen's attach picker. With no wallet nothing changes; a failed
 * load keeps the list it had. The continuation slot is the Java callers' (they pass null).
 */
class LoadTransactionsTask(
    private val repository: WalletRepository,
    private val files: MutableList<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wallet = repository.state.currentWallet.value as StoredWallet? ?: return
        val address = wallet.address ?: return
        val raw = try {
            repository.chainClient().getUserIntents(address)
        } catch (e: Exception) {
            // Cancellation goes on up so the coroutine stops; any other failure keeps the list.
            if (e is java.util.concurrent.CancellationException) throw e
            return
        }
        val rows = CollectionClient.pickObjects("intents", raw["intents"] as JsonArray?)
        files.clear()
        files.addAll(rows)
    }
}
