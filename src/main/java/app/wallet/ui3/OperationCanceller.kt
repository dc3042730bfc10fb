/*
 * Runs a wallet revoke by submitting a RemoveWalletAction to the connector. The action is built
 * from the view model, wallet, endpoint, network name, key store, callback and three status flags.
 * A thrown exception becomes the message text, or the localized 撤销失败 when it carries no message.
 * The busy flag is cleared in finally whether or not the submit throws.
 */
package app.wallet.ui3

import wallet.storage.AgentKeyStore
import app.melredex.SealToastState
import app.state.MutableStateHolder
import app.util2.CommonUtils
import io.melredex.wallet.wallet.StoredWallet

private class OperationCanceller(
    private val connector: InputHolder,
    private val viewModel: WalletViewModel,
    private val wallet: StoredWallet,
    private val endpoint: String,
    private val walletRepository: SealToastState,
    private val networkName: String,
    private val keyStore: AgentKeyStore,
    private val callback: () -> Unit,
    private val loadingFlag: MutableStateHolder<Any?>,
    private val resultFlag: MutableStateHolder<Any?>,
    private val errorFlag: MutableStateHolder<Any?>,
    private val messageState: MutableStateHolder<Any?>,
    private val busyFlag: MutableStateHolder<Any?>,
) {

    suspend fun cancel() {
        try {
            connector.submit(
                false,
                RemoveWalletAction(
                    viewModel,
                    wallet,
                    endpoint,
                    walletRepository,
                    networkName,
                    keyStore,
                    callback,
                    loadingFlag,
                    resultFlag,
                    errorFlag,
                ),
            )
        } catch (error: Exception) {
            messageState.value = error.message ?: CommonUtils.localizeText("撤销失败")
        } finally {
            // Only the busy flag is cleared here; the loading, result and error flags are left to
            // the action.
            setRevoking(busyFlag, false)
        }
    }
}

// The revoke dialog's busy flag.
private fun setRevoking(state: MutableStateHolder<Any?>, revoking: Boolean) {
    state.value = revoking
}
