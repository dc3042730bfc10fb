/*
 * Opens a signed trading session: after SigningPolicy.authenticate(true) passes, it fetches the
 * wallet's public key on the IO dispatcher, then requests a nonce for the wallet address. With
 * both values it stores a new WalletOperationTask in sessionState. Exceptions on this path are
 * shown through reporter as an error toast instead of propagating.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableState
import app.biometric.SigningPolicy
import app.melredex.SealToastState
import app.wallet.components.show
import app.util2.CommonUtils
import app.wallet.ui.WalletOperationTask
import app.signer.WalletSigner
import app.wallet.ui3.WalletRepository
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 通过签名校验后取公钥与 nonce，并生成交易任务；失败时弹出错误提示。 */
internal suspend fun SignedTradeFlow(
    signer: WalletSigner,
    wallet: StoredWallet,
    reporter: SealToastState,
    repository: WalletRepository,
    scope: CoroutineScope,
    signedInState: MutableState<Any?>,
    pendingState: MutableState<Any?>,
    sessionState: MutableState<Any?>,
) {
    try {
        // A failed authentication returns silently, leaving all three states unchanged and showing
        // no toast.
        if (!SigningPolicy.authenticate(true)) return
        // A null key is turned into an IllegalStateException by error(), so it reaches the catch
        // below and is reported with the localized message.
        val publicKeyHex =
            withContext(Dispatchers.IO) {
                (WalletFetchTask(repository, wallet, null) as suspend (Any?) -> String?)(this)
            } ?: error(CommonUtils.localizeText("当前账户不能签名"))
        val nonce = signer.requestNonce(wallet.address)
        // sessionState is passed again as first, so the task holds the state that stores it.
        sessionState.value =
            WalletOperationTask(
                scope,
                nonce,
                publicKeyHex,
                signer,
                wallet,
                reporter,
                sessionState,
                signedInState,
                pendingState,
            )
    } catch (e: Exception) {
        reporter.show(e.message ?: CommonUtils.localizeText("交易失败"), isError = true)
    }
}
