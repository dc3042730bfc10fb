package app.wallet.ui3

import app.chain.RpcJson
import app.state.MutableStateHolder
import app.upload2.CollectionClient
import app.wallet.operation.DialogHolder
import kotlinx.coroutines.CancellationException

private class TokenLoader(
    private val viewModel: WalletViewModel,
    private val tokens: DialogHolder,
    private val hasLoaded: MutableStateHolder<Any?>,
    private val isLoading: MutableStateHolder<Any?>,
    private val errorMessage: MutableStateHolder<Any?>,
) {

    /** 加载当前钱包持有的代币列表。 */
    suspend fun load() {
        // With no wallet selected the list is emptied and marked loaded without any request, and
        // isLoading is never set.
        val key = viewModel.currentWallet.value?.address ?: run {
            tokens.clear()
            hasLoaded.value = true
            return
        }
        isLoading.value = true
        errorMessage.value = ""
        try {
            val response = CollectionClient.secondaryInstance.fetchUploadInfo(
                "gateway:tokens:$key",
                AccountDataFetcher(viewModel.repository, key),
                CachedTokensApplier(tokens),
            )
            val list = RpcJson.readObjectList("tokens", response.payload)
            // The old list is cleared only after the response parses, so a failed fetch or parse
            // leaves the previous tokens in place.
            tokens.clear()
            tokens.addAll(list)
        } catch (error: Exception) {
            // Cancellation is rethrown rather than shown as an error; finally still resets both
            // flags.
            if (error is CancellationException) throw error
            errorMessage.value = UploadErrorMessages.toUserMessage(error.message)
        } finally {
            hasLoaded.value = true
            isLoading.value = false
        }
    }
}
