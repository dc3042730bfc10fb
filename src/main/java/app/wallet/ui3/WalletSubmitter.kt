/*
 * Ensures a grant for a stored wallet. It reads the wallet's stored private key, derives an
 * encryption key from it and passes both to GrantService.
 */
package app.wallet.ui3

import app.crypto.EnvelopeCrypto
import app.crypto.mapRpcResult
import app.upload2.GrantService
import io.melredex.wallet.wallet.StoredWallet

class WalletSubmitter(private val app: WalletViewModel, private val wallet: StoredWallet) {
    suspend fun submit() {
        val repo = app.repository
        // Returns quietly when no key is stored or when derivation fails.
        val password: String = repo.getWalletPrivateKey(wallet.address) ?: return
        val encryptKey = runCatching {
            EnvelopeCrypto.deriveMasterEncryptionKey(password)
        }.getOrNull() ?: return
        // The result of ensureGrant and any exception it throws are discarded.
        runCatching {
            GrantService.ensureGrant(app.chainClient(), wallet.address, password, encryptKey, ::mapRpcResult)
        }
    }
}
