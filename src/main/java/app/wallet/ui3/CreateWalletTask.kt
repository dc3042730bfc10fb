/*
 * Creates a wallet: it saves the wallet and its tags off the main thread, makes its address the
 * session address, clears the pending wallet state, shows a localized success toast and calls
 * onDone. An Exception from any of those steps is shown through errorMessage instead. The busy
 * flag is reset to false whether the steps succeed or fail.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.crypto.WalletKeys
import app.melredex.SealToastState
import app.util2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class CreateWalletTask(
    private val walletAndTokens: Pair<WalletKeys, List<String>>,
    private val session: WalletViewModel,
    private val notifier: SealToastState,
    private val withMnemonic: Boolean,
    private val onDone: () -> Unit,
    private val name: String,
    private val walletState: MutableState<Any?>,
    private val errorMessage: MutableState<String>,
    private val busy: MutableState<Boolean>,
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Java launches it as the suspend lambda it stands for, with a trailing (unused) continuation.
    constructor(walletAndTokens: Pair<WalletKeys, List<String>>, session: WalletViewModel, notifier: SealToastState, withMnemonic: Boolean, onDone: () -> Unit, name: String, walletState: MutableState<Any?>, errorMessage: MutableState<String>, busy: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(walletAndTokens, session, notifier, withMnemonic, onDone, name, walletState, errorMessage, busy)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val (wallet, tags) = walletAndTokens
            try {
                // SaveWalletJob2 runs on Dispatchers.IO so the save does not block the caller's
                // dispatcher. The session address is set only after the save returns without
                // throwing.
                withContext(Dispatchers.IO) {
                    SaveWalletJob2(session = session, wallet = wallet, name = name, tags = tags, withMnemonic = withMnemonic)
                }
                session.setSessionAddress(wallet.address)
                walletState.value = null
                // The toast text depends on withMnemonic. Without a mnemonic, it adds that the
                // mnemonic can be backed up later.
                notifier.show(
                    CommonUtils.localizeText(if (withMnemonic) "钱包已创建" else "钱包已创建，稍后可备份助记词"),
                    isSuccess = true
                )
                onDone()
            } catch (error: Exception) {
                // If the error has no message, the localized generic failure text is used. When
                // the save itself throws, walletState is not cleared.
                errorMessage.value = error.message ?: CommonUtils.localizeText("创建失败")
            }
        } finally {
            // This sits in finally, so busy is cleared on success and on failure.
            busy.value = false
        }
    }
}
