package app.wallet.ui3

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import app.upload2.CollectionClient

internal class WalletRefreshJob2(
    private val enabledFlag: MutableState<Boolean>,
    private val loadedFlag: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val listSink: MutableState<List<Any?>>,
    private val viewModel: WalletRepository,
) {
    suspend fun run() {
        if (!enabledFlag.value) return
        val address = viewModel.currentWallet.value?.address
        // With no selected wallet there is nothing to fetch, so it reports loaded and leaves the
        // list as it was.
        if (address == null) {
            loadedFlag.value = true
            return
        }
        loadedFlag.value = false
        errorText.value = ""
        try {
            val client = viewModel.walletState()
            val items = CollectionClient.fetchItems(client, address)
            listSink.value = items
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine still stops; other failures show a message
            // and empty the list.
            if (error is CancellationException) {
                throw error
            }
            errorText.value = UploadErrorMessages.toUserMessage(error.message)
            listSink.value = emptyList()
        }
        // Not reached on cancellation.
        loadedFlag.value = true
    }
}
