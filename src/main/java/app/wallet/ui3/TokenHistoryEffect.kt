package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.ui.WalletUiHelpers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * Effect of the token detail screen: loads the address's recent transactions into [events]; the
 * screen keeps the transfers of its own token.
 */
class TokenHistoryEffect(
    private val address: String?,
    private val repository: WalletRepository,
    private val events: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (address.isNullOrBlank()) return
        // A failed fetch keeps the events already shown.
        val raw = try {
            WalletUiHelpers.fetchAccountTxs(repository.selectedWallet(), address, count = 100)
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            return
        }
        events.value = TransactionUi.parseTransactions(address, raw).filterIsInstance<JsonObject>()
    }
}
