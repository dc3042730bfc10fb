package app.wallet.ui3

import app.chain.RpcJson
import app.state.MutableStateHolder
import app.upload2.CollectionClient
import app.wallet.operation.DialogHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.melredex.ComposeComponentsKt
import kotlinx.coroutines.CancellationException

/**
 * The current wallet's held tokens as the asset list (WalletScreenContent kind 1) shows them, loaded
 * again on each [refreshKey] and on its own refresh button; a row opens the token's page, 管理 opens
 * wallet/tokens.
 */
@Composable
fun HeldTokenList(onNavigate: (String) -> Unit, refreshKey: Any?) {
    val viewModel = rememberWalletViewModel().viewModel
    val tokens = remember { d0.r_2() }
    val hasLoaded = remember { T.b_2.v(false) }
    val isLoading = remember { T.b_2.v(false) }
    val refreshing = remember { T.b_2.v(false) }
    val errorMessage = remember { T.b_2.v("") }
    val reloads = remember { mutableStateOf(0) }
    val loadedAddress = remember { mutableStateOf<Any?>(null) }
    val address = viewModel.currentWallet.value?.address
    LaunchedEffect(address, refreshKey, reloads.value) {
        // Another wallet's tokens are dropped before its own list loads.
        if (loadedAddress.value != address) {
            tokens.clear()
            hasLoaded.value = false
            loadedAddress.value = address
        }
        // A reload over a shown list is a refresh: the list stays instead of the placeholders.
        refreshing.value = hasLoaded.value
        TokenLoader(viewModel, tokens, hasLoaded as MutableStateHolder<Any?>, isLoading as MutableStateHolder<Any?>, errorMessage as MutableStateHolder<Any?>).load()
        refreshing.value = false
    }
    val content = WalletScreenContent(tokens, tokens.toList(), onNavigate, { reloads.value += 1 }, isLoading, refreshing, errorMessage)
    ComposeComponentsKt.PageColumn(null, false, content, currentComposer, 0, 0)
}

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
