/*
 * Loads intents for the current wallet's address through the collection client, keyed on that
 * address, and passes the JSON to the listener. If that throws, it asks the selected wallet's
 * getUserIntents directly. The error text is set only when both paths fail.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.helpers.ComposableHelpers
import app.upload2.CollectionClient
import io.melredex.wallet.wallet.StoredWallet
import java.util.concurrent.CancellationException

suspend fun LoadIntents(
    session: WalletRepository,
    loading: MutableState<Boolean>,
    listener: (String, kotlinx.serialization.json.JsonObject) -> Unit,
    intentsState: MutableState<String>,
    progress: MutableState<Int>
) {
    // With no wallet or no address this returns before loading is raised, so neither loading nor
    // progress changes.
    val activeWallet = session.state.currentWallet.value as StoredWallet? ?: return
    val address = activeWallet.address ?: return

    loading.value = true
    try {
        val key = "explorer:intents:${address}"
        val fetcher = AccountDataFetcher(session, address, null, 2)
        val collector = SaveEntryLambda(listener, address, null) as suspend (kotlinx.serialization.json.JsonObject) -> Unit
        val response = CollectionClient.secondaryInstance.fetchUploadInfo(key, fetcher, collector)
        listener(address, response.value)
        intentsState.value = ""
    } catch (error: Exception) {
        // Cancellation is rethrown instead of falling through to the direct query.
        if (error is CancellationException) throw error
        // Fall back to querying the intents directly from the client
        val result = runCatching { session.selectedWallet().getUserIntents(address) }
        result.onSuccess { response ->
            listener(address, response)
            intentsState.value = ""
        }
        val fallbackError = result.exceptionOrNull()
        if (fallbackError != null) {
            if (fallbackError is CancellationException) throw fallbackError
            // Prefers the fallback's message and otherwise uses the first failure's.
            val message = fallbackError.message ?: error.message
            intentsState.value = UploadErrorMessages.toUserMessage(message)
        }
    } finally {
        loading.value = false
        // Runs on success, on handled failure and on rethrown cancellation, bumping progress by
        // one each time.
        ComposableHelpers.increment(progress.value, 1, progress)
    }
}
