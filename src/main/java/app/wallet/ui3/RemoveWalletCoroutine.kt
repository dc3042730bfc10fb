/*
 * Runs a wallet removal. It sets loading, clears the error text, and submits a RemoveWalletAction
 * through the input holder. A failure is reported in a snackbar, and both states are reset at the
 * end.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.wallet.operation.DialogHolder
import app.melredex.SealToastState
import app.upload2.CollectionFile
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.wallet.StoredWallet

suspend fun RemoveWalletCoroutine(walletRepository: InputHolder, snackbarHost: SealToastState, loading: MutableStateHolder<Boolean>, errorMessage: MutableStateHolder<String>, keyStore: WalletRepository, wallet: StoredWallet, walletId: String, walletSettings: CollectionFile, walletActions: DialogHolder, selectedTab: MutableStateHolder<Any>, refreshing: MutableStateHolder<Boolean>, pendingChanges: MutableStateHolder<Any>, removed: MutableStateHolder<Any>) {
    try {
        loading.value = true
        errorMessage.value = ""
        walletRepository.submit(false, RemoveWalletAction(keyStore, wallet, walletId, walletSettings, walletActions, errorMessage, selectedTab, refreshing, pendingChanges, removed))
    } catch (error: Exception) {
        // Uses localized fallback text when the exception has no message.
        snackbarHost.show(error.message ?: CommonUtils.localizeText("移除失败"), true)
    } finally {
        // Runs after both success and failure, so the spinner and error text are always reset.
        // This also wipes any error text written during the call.
        loading.value = false
        errorMessage.value = ""
    }
}
