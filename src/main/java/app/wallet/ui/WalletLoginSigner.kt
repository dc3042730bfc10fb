/*
 * Signs in with the wallet. It signs the server's nonce message with the secret, exchanges the
 * message and signature for a session, then loads that session's profile on the IO dispatcher.
 * Failures are shown through messenger, and pendingState is cleared in every case.
 */
package app.wallet.ui

import app.melredex.SealToastState
import app.wallet.components.show
import app.util2.CommonUtils
import app.wallet.operation.MutableState2
import app.crypto.EthereumCodec
import app.signer.WalletSigner
import io.melredex.wallet.market.api.AuthNonceResponse
import io.melredex.wallet.market.api.PublicProfileDto
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletLoginSigner(
    private val nonceResponse: AuthNonceResponse,
    private val secret: String,
    private val authStore: WalletSigner,
    private val wallet: StoredWallet,
    private val messenger: SealToastState,
    private val sessionState: MutableState2<PublicProfileDto?>,
    private val signedInState: MutableState2<Boolean>,
    private val pendingState: MutableState2<String?>,
) {
    suspend fun signIn() {
        try {
            // The nonce message is signed as its UTF-8 bytes, which is Kotlin's default for
            // toByteArray, and the same text is sent along with the signature.
            val signature = EthereumCodec.signPersonalMessage(
                secret,
                nonceResponse.message.toByteArray(),
            )
            val session = authStore.requestSession(
                address = wallet.address,
                message = nonceResponse.message,
                signature = signature,
            )
            sessionState.value = withContext(Dispatchers.IO) { SessionTokenFetcher(session = session).fetch() }
            // This is set only after the profile fetch succeeds, so a failure at any step leaves
            // signedInState unchanged.
            signedInState.value = true
        } catch (error: Exception) {
            messenger.show(error.message ?: CommonUtils.localizeText("交易失败"), true)
        } finally {
            pendingState.value = null
        }
    }
}
