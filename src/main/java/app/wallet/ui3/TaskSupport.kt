package app.wallet.ui3

import android.content.Context
import app.crypto.EnvelopeCrypto
import io.melredex.wallet.data.UploadManager
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.serialization.json.JsonObject

/** The user-facing text for an error message, as the Kotlin tasks write it (message.toUserMessage()). */
fun String?.toUserMessage(): String = UploadErrorMessages.toUserMessage(this)

/**
 * Pushes the upload queue on: resumes the pending drafts and, when anything is left to upload,
 * starts the drain. False when there was nothing to start.
 */
class QueueStartSignalSink(private val context: Context) {
    suspend fun signalStart(): Boolean {
        val pending = UploadManager.resumePendingDrafts(context)
        if (pending) {
            UploadManager.startDrain(context)
        }
        return pending
    }
}

/** The node's consensus section of the status screen (node endpoint kind 0). */
class ConsensusFetch(private val client: WalletRepository, private val results: MutableMap<String, Any>) {
    suspend operator fun invoke() = StatusLoader.fetchStatusInto(results, "consensus") { NodeEndpointFetcher(client, 0) as Any }
}

/** The fee-market section (kind 1). */
class FeeFetch(private val client: WalletRepository, private val results: MutableMap<String, Any>) {
    suspend operator fun invoke() = StatusLoader.fetchStatusInto(results, "fee") { NodeEndpointFetcher(client, 1) as Any }
}

/** The upgrade section (any other kind). */
class UpgradeWalletJob(private val client: WalletRepository, private val results: MutableMap<String, Any>) {
    suspend operator fun invoke() = StatusLoader.fetchStatusInto(results, "upgrade") { NodeEndpointFetcher(client, 4) as Any }
}

/** The wallet's stored recovery words, or null with no wallet or for a key-only wallet. */
internal fun readMnemonic(repository: WalletRepository, wallet: StoredWallet?): String? =
    wallet?.let { repository.store.getSecondaryKey(it.address) }

/** The transaction rows of one account out of its gateway JSON. */
internal fun loadJsonList(json: JsonObject, account: String): List<Any?> = TransactionUi.parseTransactions(account, json)

/**
 * The public half of the wallet's encryption key, derived from its private key as the grant sends it;
 * null when this device holds no key for the wallet or derivation fails.
 */
internal fun WalletBalanceJob(session: WalletViewModel, wallet: StoredWallet): String? {
    val privateKey = session.repository.getWalletPrivateKey(wallet.address) ?: return null
    return runCatching { EnvelopeCrypto.derivePublicKeyHex(EnvelopeCrypto.deriveMasterEncryptionKey(privateKey)) }.getOrNull()
}
