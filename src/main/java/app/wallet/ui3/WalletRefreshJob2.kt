/*
 * Loads the current wallet's collections into a list state while driving a loaded flag and an
 * error text. The class is itself a suspend function of a CoroutineScope, so it can be passed
 * where such a block is expected; the scope argument is not used.
 */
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
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Java builds it as the suspend lambda it stands for, with a leading (unused) continuation.
    constructor(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, enabledFlag: MutableState<Boolean>, loadedFlag: MutableState<Boolean>, errorText: MutableState<String>, listSink: MutableState<List<Any?>>, viewModel: WalletRepository) :
        this(enabledFlag, loadedFlag, errorText, listSink, viewModel)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (!enabledFlag.value) return
        val address = viewModel.currentWallet.value?.address
        if (address == null) {
            loadedFlag.value = true
            return
        }
        // Loading is marked false and the old error cleared before the fetch, so a failed refresh
        // shows only its own message.
        loadedFlag.value = false
        errorText.value = ""
        try {
            val client = viewModel.selectedWallet()
            val items = CollectionClient.pickCollections(client.getUserCollections(address))
            listSink.value = items
        } catch (error: Exception) {
            // Cancellation is rethrown before the line that sets loaded, so a cancelled refresh
            // leaves the flag false and the list unchanged.
            if (error is CancellationException) {
                throw error
            }
            errorText.value = UploadErrorMessages.toUserMessage(error.message)
            listSink.value = emptyList()
        }
        loadedFlag.value = true
    }
}
