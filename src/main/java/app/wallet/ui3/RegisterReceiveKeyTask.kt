/*
 * Registers the receive public key for a stored wallet and reports the result through state
 * holders and a toast. run clears the error, then loads the private key and a public key from
 * WalletBalanceJob on the IO dispatcher, failing with a localized error if either is null. It
 * passes both to GrantService.ensureGrant, and any exception becomes the error text.
 */
package app.wallet.ui3

import app.wallet.components.show
import app.melredex.SealToastState
import app.upload2.GrantService
import app.util2.CommonUtils
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterReceiveKeyTask(
    private val walletProvider: WalletRepository,
    private val wallet: StoredWallet,
    private val notifier: SealToastState,
    private val errorState: MutableStateHolder<String>,
    private val keyState: MutableStateHolder<String>,
    private val registered: MutableStateHolder<Boolean>,
    private val busy: MutableStateHolder<Boolean>
) {
    suspend fun run() {
        errorState.value = ""
        try {
            val secretKey = withContext(Dispatchers.IO) { walletProvider.getWalletPrivateKey(wallet.address) }
                ?: error(CommonUtils.localizeText("私钥不可用"))
            val publicKey = withContext(Dispatchers.IO) { WalletBalanceJob(walletProvider.viewModel, wallet) }
                ?: error(CommonUtils.localizeText("本机没有这个账户的加密密钥"))
            val outcome = GrantService.ensureGrant(
                walletProvider.selectedWallet(), wallet.address, secretKey, publicKey
            ) { h -> keyState.value = h as String }
            registered.value = true
            notifier.show(
                CommonUtils.localizeText(
                    when {
                        // An existing public key takes priority over granted, since sharers then
                        // have to share again.
                        outcome.existingPublicKey != null -> "收件公钥已更新，需分享方重新分享"
                        outcome.granted -> "已登记收件公钥"
                        else -> "收件公钥已登记"
                    }
                ), isSuccess = true
            )
        } catch (error: Exception) {
            errorState.value = error.message.toUserMessage()
        } finally {
            // busy is cleared here on every exit.
            busy.value = false
        }
    }
}
